// Stand-in for the iFlytek MSC SDK's start-up entry: speech runs locally through espeak-ng.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }

    public static SpeechUtility getUtility() {
        return utility;
    }

    public synchronized boolean destroy() {
        utility = null;
        return true;
    }
}
