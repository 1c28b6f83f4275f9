// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android): no Alipay app or payment page is here.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * payV2 answers at once: "6001" (the user left the payment) in every run; "9000" (paid) only when
 * test code has set {@link #paid}.
 */
public class PayTask {
    public static boolean paid;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }
}
