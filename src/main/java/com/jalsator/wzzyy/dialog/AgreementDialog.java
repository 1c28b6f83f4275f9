/*
 * Shows a modal consent dialog for the user agreement and privacy policy, and returns the user's
 * decision through OnAgreeListener. The static showAgreement methods hold the current dialog in a
 * volatile field and replace any that is showing. dismissAgreement tears the dialog down, and all
 * these static methods lock on the class. Confirming with the checkbox ticked closes the dialog
 * and calls onAgree, while confirming without the tick only shows a toast. Cancelling closes the
 * dialog and opens ExitConfirmDialog with an AgreeCallbackWrapper, so agreeing there still reaches
 * the same listener.
 */
package com.jalsator.wzzyy.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.mvp.ui.activity.AgreementActivity;
import com.jalsator.wzzyy.mvp.ui.activity.PrivacyActivity;

import java.lang.ref.WeakReference;

/**
 * 协议确认对话框
 */
public class AgreementDialog extends Dialog implements DialogInterface.OnCancelListener {

    /**
     * The dialog last created by showAgreement. dismissAgreement sets it back to null.
     */
    private static volatile AgreementDialog instance;
    private WeakReference<Context> contextRef = new WeakReference<>(null);

    public AgreementDialog(Context context, OnAgreeListener listener) {
        super(context, R.style.base_dialog);
        initView(context, listener);
    }

    private void initView(Context context, OnAgreeListener listener) {

        // Each new instance starts with an empty reference, so this block runs exactly once, from
        // the constructor, to build and wire the layout.
        if (contextRef.get() == null) {
            contextRef = new WeakReference<>(context);
            View view = LayoutInflater.from(contextRef.get()).inflate(R.layout.dialog_agreement, null);
            LinearLayout container = (LinearLayout) view.findViewById(R.id.rl_container);
            TextView agreementView = (TextView) view.findViewById(R.id.tv_agreement);
            TextView privacyView = (TextView) view.findViewById(R.id.tv_privacy);
            CheckBox agreeCheckBox = (CheckBox) view.findViewById(R.id.agree_checkbox);
            TextView btnOK = (TextView) view.findViewById(R.id.btn_submit);
            TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
            TextView userAgreement = (TextView) view.findViewById(R.id.tv_user_agreement);
            userAgreement.setText(R.string.agree_user_agreement);
            addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            // Every key event is consumed, so the back key cannot close this dialog, whatever
            // cancelable flag showAgreement sets later.
            setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            setOnCancelListener(this);
            // The agreement dialog is dismissed first, so the static instance is null while the
            // exit dialog is up.
            btnCancel.setOnClickListener(view1 -> {
                dismissAgreement();
                ExitConfirmDialog.showExit(context, new AgreeCallbackWrapper(this, listener));
            });

            btnOK.setOnClickListener(view1 -> {
                // Agreeing needs the tick. The dialog is dismissed before onAgree runs.
                if (agreeCheckBox.isChecked()) {
                    dismissAgreement();
                    listener.onAgree();
                } else {
                    Toast.makeText(context, context.getString(R.string.agreement_tips2), Toast.LENGTH_SHORT).show();
                }

            });

            agreementView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The constructor's context starts the agreement screen. When the dialog is
                    // reached through showAgreement, that context is always an Activity.
                    Intent intent = new Intent(context, AgreementActivity.class);
                    context.startActivity(intent);
                }
            });

            privacyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PrivacyActivity.class);
                    context.startActivity(intent);
                }
            });
            // A tap anywhere on the container flips the checkbox, the same as tapping the box.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (agreeCheckBox.isChecked()) {
                        agreeCheckBox.setChecked(false);
                    } else {
                        agreeCheckBox.setChecked(true);
                    }
                }
            });
        }
    }


    public synchronized static void showAgreement(Context context, OnAgreeListener listener) {
        showAgreement(context, listener, true);
    }

    /**
     * Dismisses any showing dialog first, then returns without showing anything unless the context
     * is an Activity. The cancelable flag here replaces the false set in initView, and the
     * two-argument overload always passes true. Nothing is shown if the Activity is already
     * finishing.
     */
    public synchronized static void showAgreement(Context context, OnAgreeListener listener, boolean cancelable) {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        instance = new AgreementDialog(context, listener);

        instance.setCancelable(cancelable);
        if (instance != null && !instance.isShowing() && !((Activity) context).isFinishing()) {
            instance.show();
        }
    }

    /**
     * Works when no dialog exists or when it is already hidden. The static field is cleared in
     * every case.
     */
    public synchronized static void dismissAgreement() {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        instance = null;
    }

    /**
     * 同意监听
     */
    public interface OnAgreeListener {
        void onAgree();
    }

    /**
     * Registered as the cancel listener, but it takes no action.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
