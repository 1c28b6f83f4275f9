package com.jalsator.wzzyy.util;

import android.content.Context;

/**
 * Click guard and memory clean-up of the earlier screens.
 */
public class Utils {
    private static long lastClickTime;

    /** True when called again within interval milliseconds of the previous call (a double click). */
    public static boolean backDouble(int interval) {
        long now = System.currentTimeMillis();
        boolean isDouble = now - lastClickTime < interval;
        lastClickTime = now;
        return isDouble;
    }

    public static void cleanMemory(Context context) {
        System.gc();
    }
}
