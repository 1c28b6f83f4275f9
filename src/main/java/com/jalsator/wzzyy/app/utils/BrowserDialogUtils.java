/*
 * Shows a confirmation dialog whose accept button dismisses it and then runs the caller's
 * callback, while the cancel button only dismisses it. Each showConfirmDialog call builds and
 * shows a new ConfirmDialog.
 */
package com.jalsator.wzzyy.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.jalsator.wzzyy.R;

/**
 * 启动系统浏览器提示框
 */
public class BrowserDialogUtils {

    public static void showConfirmDialog(Context context, Runnable consentCallback) {
        new ConfirmDialog(context, consentCallback).show();
    }

    private static class ConfirmDialog extends Dialog {

        private final Runnable callback;

        public ConfirmDialog(Context context, Runnable consentCallback) {
            super(context, R.style.MyAlertDialog);
            this.callback = consentCallback;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The views are looked up in dialog_confirm, and their labels are set here in
            // onCreate, so they exist only once the dialog is shown.
            setContentView(R.layout.dialog_confirm);
            TextView tv_title = findViewById(R.id.tv_title);
            TextView tvCancel = findViewById(R.id.tv_cancel);
            TextView tvConfirm = findViewById(R.id.tv_confirm);

            tv_title.setText("是否启动系统浏览器，查询备案号？");
            tvCancel.setText("拒绝");
            tvConfirm.setText("同意");

            tvCancel.setOnClickListener(v -> {
                dismiss();
            });
            tvConfirm.setOnClickListener(v -> {
                // The dialog is dismissed before the callback runs, so it is already closing when
                // the callback opens the browser or another screen.
                dismiss();
                callback.run();
            });
        }
    }

}
