/*
 * Sends tagged messages to Android's logcat: log and debug write at debug level, and info writes
 * at info level.
 */
package com.jalsator.wzzyy.app.utils;

import android.util.Log;

/**
 * The app's debug log.
 */
public class LogUtils {
    public static void log(String tag, String msg) {
        // String.valueOf turns a null msg into the text null.
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
