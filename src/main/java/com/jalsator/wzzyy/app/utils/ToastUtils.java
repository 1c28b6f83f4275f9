/*
 * Shows a long-duration toast with the given message on the given context.
 */
package com.jalsator.wzzyy.app.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, String message) {

        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

}
