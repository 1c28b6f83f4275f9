// Stand-in for the tsy social SDK's log helper.
package com.tsy.sdk.social.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "social";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String module, String msg) {
        Log.e(module, String.valueOf(msg));
    }
}
