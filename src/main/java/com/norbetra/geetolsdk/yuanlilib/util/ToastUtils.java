/*
 * Shows a long toast through the application context, so callers need no activity.
 */
package com.norbetra.geetolsdk.yuanlilib.util;

import android.widget.Toast;

import com.jalsator.texttospeechyuanli.MyApplication;

/**
 * The Geetol SDK's toasts.
 */
public class ToastUtils {
    public static void showLongToast(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
