// Stand-in for MVPArms (me.jessyan:arms 2.5.x) com.jess.arms.utils.LogUtils.
package com.jess.arms.utils;

import android.text.TextUtils;
import android.util.Log;

public final class LogUtils {
    private static final String DEFAULT_TAG = "MVPArms";

    private LogUtils() {
    }

    public static void debugInfo(String tag, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Log.d(tag, msg);
        }
    }

    public static void debugInfo(String msg) {
        debugInfo(DEFAULT_TAG, msg);
    }
}
