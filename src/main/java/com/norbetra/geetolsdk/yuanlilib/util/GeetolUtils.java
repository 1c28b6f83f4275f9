package com.norbetra.geetolsdk.yuanlilib.util;

import android.os.Handler;
import android.os.Looper;

import com.norbetra.geetolsdk.yuanlilib.callback.VelvovanPayListener;

import java.util.Map;

/**
 * The Geetol SDK's pay facade. A payment service is not rebuilt here: every order answers unpaid
 * (onFail), asynchronously on the main thread as the SDK does.
 */
public class GeetolUtils {
    /** The failure code for an order no payment service took. */
    private static final int UNPAID = -1;

    /** channel is "wx" or "zfb"; amount in yuan. */
    public static void payOrderVelvovan(String goodsTitle, String channel, String amount, VelvovanPayListener listener) {
        payOrderVelvovan(goodsTitle, channel, amount, null, null, listener);
    }

    public static void payOrderVelvovan(String goodsTitle, String channel, String amount, Map<String, String> extra,
                                        Object payListener, final VelvovanPayListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFail(UNPAID, new Exception("未支付"));
            }
        });
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
