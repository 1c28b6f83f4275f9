// Stand-in for the sm.suming payment SDK's order number maker.
package sm.suming.sdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class OrderUtils {
    /** A date-time stamp and four random digits. */
    public static String getOutTradeNo() {
        String stamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        return stamp + (1000 + new Random().nextInt(9000));
    }
}
