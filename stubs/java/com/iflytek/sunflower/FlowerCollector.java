// Stand-in for iFlytek's page analytics: records nothing.
package com.iflytek.sunflower;

import android.content.Context;

public class FlowerCollector {
    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
