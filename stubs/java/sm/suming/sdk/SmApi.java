// Stand-in for the sm.suming payment SDK: nothing here can take a payment; every payment is cancelled.
package sm.suming.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import sm.suming.sdk.json.Good;
import sm.suming.sdk.pay.SdkPay;

public class SmApi {
    /** The code the SDK reports for a payment the user left. */
    private static final int CANCELLED = -1;

    public static void init(Context context) {
    }

    public static void Pay(final int channel, String outTradeNo, Good good, final SdkPay sdkPay, String payType) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                sdkPay.payResult(CANCELLED, channel);
            }
        });
    }

    public static void Resume() {
    }
}
