/*
 * Reuses one static Toast, so repeated messages replace its text instead of queueing new toasts.
 * destory clears it so the next call builds a new one.
 */
package com.jalsator.texttospeechyuanli.util;

import android.content.Context;
import android.widget.Toast;

import com.jalsator.texttospeechyuanli.MyApplication;

/**
 *
 * Toast工具类,防止多次弹出Toast
 *
 */
public final class ToastUtil {

    /**
     * Created by whichever method runs first and keeps that duration. After makeTextLong creates
     * it, makeText shows long toasts too, because it only resets the text.
     */
    private static Toast toast = null;

    public static void makeText(Context context, String msg) {
        if (toast == null) {
            // A failure here is swallowed, leaving toast null so nothing is shown.
            try {
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            } catch (Exception e) {

            }
        } else {
            toast.setText(msg);
        }
        if (toast != null) {
            toast.show();
        }
    }

    /**
     * 长时间显示Toast消息
     */
    public static void makeTextLong(Context context, String msg) {
        // Shows only when the context's class name equals MyApplication.currentActivityName;
        // otherwise the call does nothing.
        if (MyApplication.currentActivityName.equals(context.getClass().getName())) {
            if (toast == null) {
                toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
            } else {
                toast.setText(msg);
            }
            toast.show();
        }
    }

    /**
     * 网络请求失败提示
     */
    public static void makeTextError(Context context) {
        makeText(context, "请求失败，请稍后再试");
    }

    public static void makeTextErrorLong(Context context) {
        makeTextLong(context, "请求失败，请稍后再试");
    }

    /**
     * toast置空
     */
    public static void destory() {
        toast = null;
    }
}
