/*
 * Prices an order, builds a trade number and starts a payment through either the Alipay SDK or
 * WxPayApi, depending on payType. pay first asks the model for an order from the server. If that
 * succeeds, the ali branch runs PayTask on a worker thread, while the wx branch signs the prepay
 * data and hands it to WxPayApi. Both branches report back through paymentHandler, whose message
 * code decides the toast and whether the payment screens are closed. The view and appManager must
 * still be set when those messages arrive, since the handler uses both.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.texttospeechyuanli.util.StringToJson;
import com.jalsator.wzzyy.app.utils.JsonParamsUtils;
import com.jalsator.wzzyy.app.utils.LogUtils;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.ActivityView2;
import com.jalsator.wzzyy.contract.PayModel2;
import com.jalsator.wzzyy.dialog.LoadingDialog;
import com.jalsator.wzzyy.mvp.model.entity.PayRequestBean;
import com.jalsator.wzzyy.mvp.ui.activity.AddPhoneActivity;
import com.jalsator.wzzyy.mvp.ui.activity.CailingDetailsActivity;
import com.jalsator.wzzyy.mvp.ui.activity.CailingTemplateActivity;
import com.jalsator.wzzyy.mvp.ui.activity.SettingRingActivity;
import com.jalsator.wzzyy.wxapi.WxPayApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PayPresenter extends BasePresenter<PayModel2, ActivityView2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Bound to the looper of the thread that builds the presenter, so results posted from the
     * payment thread and from the wx callbacks are handled on that thread. Code 0 is a wx success,
     * 1 carries the Alipay result map, 10 is a wx cancel, and 12 to 14 stand for wx error codes 1
     * to 3.
     */
    private Handler paymentHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // On success four activities are killed through AppManager, and then the current
                // activity finishes as well.
                case 0:
                    ToastUtils.showToast(mRootView.getActivity(), "");
                    appManager.killActivity(AddPhoneActivity.class);
                    appManager.killActivity(CailingDetailsActivity.class);
                    appManager.killActivity(CailingTemplateActivity.class);
                    appManager.killActivity(SettingRingActivity.class);
                    mRootView.getActivity().finish();
                    break;
                case 1:
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // Only a resultStatus equal to 9000 takes the success path; any other value,
                    // or none, logs the whole map as JSON and shows a toast.
                    String status = ValidateUtils.nullToEmpty(result.get("resultStatus"));
                    if ("9000".equals(status)) {
                        ToastUtils.showToast(mRootView.getActivity(), "");
                        appManager.killActivity(AddPhoneActivity.class);
                        appManager.killActivity(CailingDetailsActivity.class);
                        appManager.killActivity(CailingTemplateActivity.class);
                        appManager.killActivity(SettingRingActivity.class);
                        mRootView.getActivity().finish();
                    } else {
                        LogUtils.log("", new Gson().toJson(result) + "");
                        ToastUtils.showToast(mRootView.getActivity(), "");
                    }
                    break;
                // Codes 10 to 14 only show a toast and leave every screen open.
                case 10:
                    ToastUtils.showToast(mRootView.getActivity(), "");
                    break;
                case 12:
                    ToastUtils.showToast(mRootView.getActivity(), "");
                    break;
                case 13:
                    ToastUtils.showToast(mRootView.getActivity(), "");
                    break;
                case 14:
                    ToastUtils.showToast(mRootView.getActivity(), "");
                    break;
            }

        }
    };
    public String payType;
    public String filePath;

    @Inject
    public PayPresenter(PayModel2 model, ActivityView2 view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;

    }


    /**
     * 计算金额
     */
    public String calculatePrice(String type, int number) {
        // Multiplies the count by a unit price of 29 for type ring or 95 for type real and rounds
        // half up to two decimals: ring with 3 gives 87.00, and real with 2 gives 190.00. Any
        // other type, null included, gives 0 with no decimals, and a negative count gives a
        // negative price.
        String price;
        if ("ring".equals(type)) {
            price = new BigDecimal(number).multiply(new BigDecimal(29)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        } else if ("real".equals(type)) {
            price = new BigDecimal(number).multiply(new BigDecimal(95)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        } else {
            price = "0";
        }
        return ValidateUtils.nullToEmpty(price);
    }

    /**
     * 生成订单号
     */
    public String generateOutTradeNo() {
        // The result is the formatted current time followed by JsonParamsUtils.randomString(4); a
        // new value is built on each call, and pay calls this for every request it sends.
        SimpleDateFormat format = new SimpleDateFormat("");
        String time = format.format(new Date(System.currentTimeMillis()));
        return time + JsonParamsUtils.randomString(4);
    }


    /**
     * Sends the order to the server through the model when payType is ali or wx; any other payType
     * does nothing. Each request carries the device's ANDROID_ID, Build.BRAND and the user id
     * stored under login.
     */
    public void pay(String payType, String outTradeNo, String amount, List<String> dubbingIds, String dubbingTitle, String dubbingId) {
        String deviceId = Settings.Secure.getString(mRootView.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        String dubbingIdList = "";
        // dubbingIds must be non-null because size() is called; each entry is followed by a comma,
        // so a and b give a,b, before trimming.
        for (int i = 0; i < dubbingIds.size(); i++) {
            dubbingIdList += dubbingIds.get(i) + ",";
        }
        // Drops the trailing comma left by the loop, so a,b, becomes a,b; the check skips the cut
        // when the list was empty and the string is still blank.
        if (ValidateUtils.isNotEmptyString(dubbingIdList)) {
            dubbingIdList = dubbingIdList.substring(0, dubbingIdList.length() - 1);
        }

        // attach is a fixed label when a dubbing title is given and blank otherwise, and it fills
        // two fields of the request.
        String attach = ValidateUtils.isEmptyString(dubbingTitle) ? "" : "真人配音-上传彩铃";
        if ("ali".equals(payType)) {
            LogUtils.log("", "" + dubbingTitle + "" + dubbingId);
            // The loading dialog stays up until onNext or onError dismisses it.
            LoadingDialog.showLoading(mRootView.getActivity(), "");
            // A failed request is retried up to two more times, one second apart, and the
            // subscription ends with the view's lifecycle.
            mModel.realAliPay("",
                    generateOutTradeNo(),
                    dubbingId,
                    dubbingIdList,
                    amount + "",
                    "文字转语音工具",
                    dubbingTitle,
                    attach,
                    attach,
                    DataHelper.getStringSF(mRootView.getActivity(), "login"),
                    Build.BRAND,
                    deviceId)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<PayRequestBean>(errorHandler) {
                @Override
                public void onNext(PayRequestBean s) {
                    LoadingDialog.dismissLoading();
                    if (ValidateUtils.isNotEmptyObject(s)) {
                        // Only code 1 goes on to payment; any other code just shows a toast, and
                        // an empty response does nothing beyond closing the dialog.
                        if (s.getCode() == 1) {
                            ToastUtils.showToast(mRootView.getActivity(), "正在拉起支付应用...");
                            String paymentParams = s.getBody();
                            LogUtils.log("xxxxxxxxx", paymentParams);
                            // PayTask.payV2 blocks until the payment app returns, so it runs on
                            // its own thread and posts the result map to paymentHandler as message
                            // 1 instead of touching the view here.
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(mRootView.getActivity());
                                    Map<String, String> result = alipay.payV2(paymentParams, true);
                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.obj = result;
                                    paymentHandler.sendMessage(msg);
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            ToastUtils.showToast(mRootView.getActivity(), "");
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    LoadingDialog.dismissLoading();
                    ToastUtils.showToast(mRootView.getActivity(), "支付请求出错,请检查网络是否正常");
                }
            });
        } else if ("wx".equals(payType)) {
            mModel.realWxPay(
                    "",
                    generateOutTradeNo(),
                    dubbingId,
                    dubbingIdList,
                    amount + "",
                    "文字转语音工具",
                    dubbingTitle,
                    attach,
                    attach,
                    DataHelper.getStringSF(mRootView.getActivity(), "login"),
                    Build.BRAND,
                    deviceId
            )
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<PayRequestBean>(errorHandler) {
                @Override
                public void onNext(PayRequestBean aliPayResp) {
                    LoadingDialog.dismissLoading();
                    // An empty response shows a toast; a non-empty one with a code other than 1
                    // ends with no message after the dialog closes.
                    if (ValidateUtils.isEmptyObject(aliPayResp)) {
                        ToastUtils.showToast(mRootView.getActivity(), "");
                    } else {
                        if (aliPayResp.getCode() == 1) {
                            String prepayId = aliPayResp.getPrepay_id();
                            // The timestamp and nonce are taken once and reused, so the params
                            // passed to WxPayApi carry the same values that were signed.
                            long timeStamp = JsonParamsUtils.timestamp();
                            String randowNo = JsonParamsUtils.nonceStr();
                            // The keys are inserted in alphabetical order, and the LinkedHashMap
                            // keeps that order when the map is passed to the signer.
                            Map<String, Object> mp = new LinkedHashMap<>();
                            mp.put("appid", "");
                            mp.put("noncestr", randowNo);
                            mp.put("package", "Sign=WXPay");
                            mp.put("partnerid", "");
                            mp.put("prepayid", prepayId);
                            mp.put("timestamp", timeStamp + "");
                            String signaData = JsonParamsUtils.sign(mp, "");
                            // The params JSON holds the same fields plus the sign, in a different
                            // order; the key and value arrays are matched by position, so both
                            // must change together.
                            String params = StringToJson.getJson(new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"},
                                    new String[]{"", "", prepayId, "", randowNo, timeStamp + "", signaData});
                            /**
                             * 拉起微信支付并注册回调
                             */
                            LoadingDialog.dismissLoading();
                            ToastUtils.showToast(mRootView.getActivity(), "正在拉起支付应用...");
                            // WxPayApi is initialised again before each pay call, and its
                            // callbacks do nothing but post codes to paymentHandler.
                            WxPayApi.init(mRootView.getActivity(), "");
                            WxPayApi.getInstance().pay(params, new WxPayApi.PayCallback() {
                                @Override
                                public void onSuccess() {
                                    paymentHandler.sendEmptyMessage(0);
                                }

                                @Override
                                public void onError(int code) {
                                    LogUtils.log("", code + "");
                                    // Error codes other than 1, 2 and 3 are only logged, and no
                                    // message is sent for them.
                                    switch (code) {
                                        case 1:
                                            paymentHandler.sendEmptyMessage(12);
                                            break;
                                        case 2:
                                            paymentHandler.sendEmptyMessage(13);
                                            break;
                                        case 3:
                                            paymentHandler.sendEmptyMessage(14);
                                            break;
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    paymentHandler.sendEmptyMessage(10);
                                }
                            });
                        }
                    }
                }


                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    LoadingDialog.dismissLoading();
                }

            });
        }


    }


}
