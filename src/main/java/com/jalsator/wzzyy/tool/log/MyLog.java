/*
 * Forwards to android.util.Log at info, debug and error levels; String.valueOf turns a null
 * message into the text "null" before it reaches Log.
 */
package com.jalsator.wzzyy.tool.log;

import android.util.Log;

/**
 * Logging of the earlier screens.
 */
public class MyLog {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
