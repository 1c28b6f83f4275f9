/*
 * A consent dialog that AgreementDialog opens when the user declines. It works the same way: one
 * static instance managed by the synchronized showExit and dismissExit, a checkbox the user must
 * tick, and links to the agreement and privacy screens. Confirming with the box ticked hands
 * control to OnConfirmListener. The cancel button ends the whole app instead of returning to any
 * screen.
 */
package com.jalsator.wzzyy.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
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
 * 退出确认对话框
 */
public class ExitConfirmDialog extends Dialog implements DialogInterface.OnCancelListener {

    /**
     * The dialog last created by showExit. dismissExit sets it back to null.
     */
    private static volatile ExitConfirmDialog instance;
    private WeakReference<Context> contextRef = new WeakReference<>(null);

    public ExitConfirmDialog(Context context, OnConfirmListener listener) {
        super(context, R.style.base_dialog);
        initView(context, listener);
    }

    private void initView(final Context context, final OnConfirmListener listener) {

        // A fresh instance's reference is always empty, so the layout is built once, from the
        // constructor.
        if (contextRef.get() == null) {
            contextRef = new WeakReference<>(context);
            View view = LayoutInflater.from(contextRef.get()).inflate(R.layout.dialog_exit, null);
            LinearLayout container = (LinearLayout) view.findViewById(R.id.rl_container);
            TextView agreementView = (TextView) view.findViewById(R.id.tv_agreement);
            TextView privacyView = (TextView) view.findViewById(R.id.tv_privacy);
            CheckBox agreeCheckBox = (CheckBox) view.findViewById(R.id.agree_checkbox);
            TextView btnOK = (TextView) view.findViewById(R.id.btn_submit);
            TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
            addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            // Consuming every key means the back key cannot close the dialog, even when showExit
            // passes cancelable true.
            setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            setOnCancelListener(this);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ends the app by killing its own process and then calling System.exit. No
                    // listener is told, and any exception is only printed.
                    try {
                        Process.killProcess(Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            btnOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog itself stays open here. The listener must close it, which
                    // AgreeCallbackWrapper does through dismissExit.
                    if (agreeCheckBox.isChecked()) {
                        listener.onConfirm();
                    } else {
                        // The same reminder toast as AgreementDialog, shown while the box is
                        // unticked.
                        Toast.makeText(context, context.getString(R.string.agreement_tips2), Toast.LENGTH_SHORT).show();
                    }


                }
            });

            agreementView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The constructor's context opens the agreement screen. Through showExit, that
                    // context is always an Activity.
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
            // A tap anywhere on the container flips the checkbox.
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


    public synchronized static void showExit(Context context, OnConfirmListener listener) {
        showExit(context, listener, true);
    }

    /**
     * Same sequence as showAgreement: close any showing dialog, require an Activity, build a new
     * dialog, apply cancelable, and show it unless the Activity is finishing.
     */
    public synchronized static void showExit(Context context, OnConfirmListener listener, boolean cancelable) {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        instance = new ExitConfirmDialog(context, listener);

        instance.setCancelable(cancelable);
        if (instance != null && !instance.isShowing() && !((Activity) context).isFinishing()) {
            instance.show();
        }
    }

    /**
     * The field is cleared whether or not a dialog was showing.
     */
    public synchronized static void dismissExit() {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        instance = null;
    }

    /**
     * 退出监听
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Registered as the cancel listener, but it takes no action.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
