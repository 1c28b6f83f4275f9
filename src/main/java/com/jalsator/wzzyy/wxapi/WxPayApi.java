/*
 * Keeps one process-wide instance that holds the WeChat API registered under the app id;
 * getInstance returns null until init or register has run. pay stores the callback, then either
 * reports a local failure at once or sends the request, and WeChat's answer arrives later through
 * onResp. Every outcome, local or from WeChat, goes through onResult, which hands it to the stored
 * callback once and then clears it.
 */
package com.jalsator.wzzyy.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands a signed pay request to WeChat; WXPayEntryActivity brings WeChat's answer back to the
 * callback. Error codes: 1 WeChat missing or too old, 2 bad pay parameters, 3 payment failed.
 */
public class WxPayApi {
    public static final int NO_OR_LOW_WX = 1;
    public static final int ERROR_PAY_PARAM = 2;
    public static final int ERROR_PAY = 3;

    private static WxPayApi instance;

    private final IWXAPI api;
    private PayCallback callback;

    private WxPayApi(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
    }

    public static void init(Context context, String appId) {
        // The application context is kept so that the singleton does not hold an activity.
        instance = new WxPayApi(context.getApplicationContext(), appId);
    }

    public static void register(Context context, String appId) {
        init(context, appId);
    }

    public static WxPayApi getInstance() {
        return instance;
    }

    public IWXAPI getWXApi() {
        return api;
    }

    /**
     * payParams: JSON with appid, partnerid, prepayid, package, noncestr, timestamp and sign.
     */
    public void pay(String payParams, PayCallback callback) {
        // The callback is stored first so that each early return below still reaches the caller
        // through onResult.
        this.callback = callback;
        if (!api.isWXAppInstalled()) {
            onResult(NO_OR_LOW_WX);
            return;
        }
        PayReq req = new PayReq();
        try {
            // A missing key or malformed JSON throws JSONException, which ends as code 2 without
            // contacting WeChat.
            JSONObject params = new JSONObject(payParams);
            req.appId = params.getString("appid");
            req.partnerId = params.getString("partnerid");
            req.prepayId = params.getString("prepayid");
            req.packageValue = params.getString("package");
            req.nonceStr = params.getString("noncestr");
            req.timeStamp = params.getString("timestamp");
            req.sign = params.getString("sign");
        } catch (JSONException e) {
            onResult(ERROR_PAY_PARAM);
            return;
        }
        // false means the request never reached WeChat; true only means it was sent, and the
        // result comes later through onResp.
        if (!api.sendReq(req)) {
            onResult(ERROR_PAY);
        }
    }

    /**
     * WeChat's answer: 0 paid, -2 cancelled by the user, anything else failed.
     */
    public void onResp(int errCode) {
        // Collapses WeChat's codes into three outcomes; for example, -1 becomes 3 and goes to
        // onError.
        onResult(errCode == 0 ? 0 : errCode == -2 ? -2 : ERROR_PAY);
    }

    private void onResult(int code) {
        PayCallback callback = this.callback;
        // The callback is cleared before dispatch, so each payment reports only once; an onResp
        // with no pending pay finds null and returns.
        this.callback = null;
        if (callback == null) {
            return;
        }
        if (code == 0) {
            callback.onSuccess();
        } else if (code == -2) {
            callback.onCancel();
        } else {
            callback.onError(code);
        }
    }

    public interface PayCallback {
        void onSuccess();

        void onError(int code);

        default void onCancel() {
        }
    }
}
