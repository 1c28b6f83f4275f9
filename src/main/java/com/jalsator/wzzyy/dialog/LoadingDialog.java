/*
 * Shows a progress dialog with a message line. showLoading replaces any showing instance with a
 * new one and keeps that dialog's TextView in a static field, so setMessage can change the current
 * text from anywhere. dismissLoading closes the dialog and clears both static fields. All static
 * entry points lock on the class.
 */
package com.jalsator.wzzyy.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.ValidateUtils;

import java.lang.ref.WeakReference;

/**
 * 加载对话框
 */
public class LoadingDialog extends Dialog implements DialogInterface.OnCancelListener {

    private static volatile LoadingDialog instance;
    private WeakReference<Context> contextRef = new WeakReference<>(null);
    /**
     * Shared by all instances and overwritten by each newly built dialog, so it points at the most
     * recent one's view.
     */
    private static TextView messageView;

    public LoadingDialog(Context context, String message) {
        super(context, R.style.base_dialog);
        initView(context, message);
    }

    private void initView(Context context, String message) {
        // A fresh instance's reference is always empty, so the view is built once, from the
        // constructor.
        if (contextRef.get() == null) {
            contextRef = new WeakReference<>(context);
            View view = LayoutInflater.from(contextRef.get()).inflate(R.layout.dialog_loading, null);
            messageView = (TextView) view.findViewById(R.id.tv_message);
            // The initial message goes through ValidateUtils.nullToEmpty. setMessage sets its text
            // without that step.
            messageView.setText(ValidateUtils.nullToEmpty(message));
            addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            // Consuming every key keeps the back key from closing the loading dialog, whatever
            // cancelable value is set afterwards.
            setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            setOnCancelListener(this);
        }
    }


    public synchronized static void showLoading(Context context, String message) {
        showLoading(context, message, true);
    }

    /**
     * Does nothing if no dialog has been built, or after dismissLoading has cleared the view.
     */
    public synchronized static void setMessage(String message){
        if (messageView!=null) {
            messageView.setText(message);
        }
    }

    public synchronized static void showLoading(Context context) {
        // Uses "loading..." as the text and the cancelable true that the two-argument overload
        // passes.
        showLoading(context, "loading...");
    }

    /**
     * Closes any showing dialog, requires an Activity, then builds and shows a new dialog unless
     * the Activity is finishing.
     */
    public synchronized static void showLoading(Context context, String message, boolean cancelable) {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        instance = new LoadingDialog(context, message);

        instance.setCancelable(cancelable);
        if (instance != null && !instance.isShowing() && !((Activity) context).isFinishing()) {
            instance.show();
        }
    }

    /**
     * The message view is cleared along with the instance, so setMessage does nothing until the
     * next showLoading.
     */
    public synchronized static void dismissLoading() {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        if (messageView!=null){
            messageView = null;
        }
        instance = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
