// Stand-in for the sm.suming payment SDK: nothing here can take a payment.
package sm.suming.sdk;

import android.content.Context;

public class SmApi {
    public static void init(Context context) {
    }
}
