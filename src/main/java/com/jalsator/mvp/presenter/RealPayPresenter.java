/*
 * Starts an Alipay or WeChat Pay payment for a real-person dubbing order and reacts to its
 * outcome. pay requests an order through the model, sending the text, audio, amount, stored login,
 * device brand and Android ID, then passes the returned order data to the matching payment SDK.
 * Results from both SDKs are turned into Message codes and sent to one Handler. That Handler shows
 * a toast and, on success, closes MakeRealPersonActivity and RealDetailsActivity and finishes the
 * current activity. generateOutTradeNo builds the order number sent with each request, and
 * calculateAmount is a separate pricing helper.
 */
package com.jalsator.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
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
import com.jalsator.wzzyy.contract.ActivityAccessor;
import com.jalsator.wzzyy.contract.RealPayModel2;
import com.jalsator.wzzyy.dialog.LoadingDialog;
import com.jalsator.wzzyy.mvp.model.entity.PayRequestBean;
import com.jalsator.wzzyy.mvp.ui.activity.MakeRealPersonActivity;
import com.jalsator.wzzyy.mvp.ui.activity.RealDetailsActivity;
import com.jalsator.wzzyy.wxapi.WxPayApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RealPayPresenter extends BasePresenter<RealPayModel2, ActivityAccessor> {


    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * 支付宝与微信返回
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Only message 1 carries an object, the Map that the pay thread below got from
                    // PayTask.payV2.
                    @SuppressWarnings("unchecked")
                    Map<String, String> payResult = (Map<String, String>) msg.obj;
                    String resultStatus = payResult.get("resultStatus");
                    // Only the status "9000" takes the path that closes the order screens. Any
                    // other value, including a missing one, is logged as JSON and shown as a
                    // toast.
                    resultStatus = ValidateUtils.nullToEmpty(resultStatus);
                    if ("9000".equals(resultStatus)) {
                        ToastUtils.showToast(mRootView.getActivity(), "");

                        // Closes both screens of the ordering flow and then finishes this
                        // activity. Case 0 repeats the same three steps after a WeChat success.
                        appManager.killActivity(MakeRealPersonActivity.class);
                        appManager.killActivity(RealDetailsActivity.class);
                        mRootView.getActivity().finish();

                    } else {
                        String s = new Gson().toJson(payResult);
                        LogUtils.log("", s + "");
                        ToastUtils.showToast(mRootView.getActivity(), "");

                    }
                    break;
                case 10://微信取消支付
                    ToastUtils.showToast(mRootView.getActivity(), "");
                    break;
                case 0:
                    ToastUtils.showToast(mRootView.getActivity(), "");//微信
                    appManager.killActivity(MakeRealPersonActivity.class);
                    appManager.killActivity(RealDetailsActivity.class);
                    mRootView.getActivity().finish();
                    break;
                // Other codes are ignored, including 12, 13 and 14 from the WeChat onError
                // callback.
                default:
                    break;
            }
        }
    };


    public RealPayPresenter(RealPayModel2 model, ActivityAccessor rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
    }




    /**
     * 发起支付
     *
     * @param type  支付类型
     * @param text  文字
     * @param audio 音频
     * @param money 金额
     */
    @SuppressLint("CheckResult")
    public void pay(String type, String text, String audio, int money) {
        // The Android ID and Build.BRAND are sent with the order request in both branches.
        String android_id = Settings.Secure.getString(mRootView.getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);//获取设备信息


        LogUtils.log("sdaraear", type);
        // The dialog shown here is dismissed by onNext or onError of the branch taken. Only "ali"
        // and "wx" start a request.
        LoadingDialog.showLoading(mRootView.getActivity(), "");//启动加载框

        if ("ali".equals(type)) {

            // The value stored under "login" is passed twice, in the fourth and tenth arguments.
            // money is sent as its decimal string, so 300 becomes "300". Each call generates a new
            // order number.
            mModel.realAliPay("", generateOutTradeNo(), text, DataHelper.getStringSF(mRootView.getActivity(), "login"),
                            money + "", "文字转语音工具", audio,
                            "真人配音-视频彩铃", "真人配音-视频彩铃",
                            DataHelper.getStringSF(mRootView.getActivity(), "login"),
                            Build.BRAND, android_id)
                    .subscribeOn(Schedulers.io())

                    .retryWhen(new RetryWithDelay(2, 1))

                    .doOnSubscribe(disposable -> mRootView.showLoading())

                    .subscribeOn(AndroidSchedulers.mainThread())

                    .observeOn(AndroidSchedulers.mainThread())

                    .compose(RxUtils.bindToLifecycle(mRootView))

                    .subscribe(new ErrorHandleSubscriber<PayRequestBean>(errorHandler) {
                        @Override
                        public void onNext(PayRequestBean listBaseResult) {
                            LoadingDialog.dismissLoading();

                            if (ValidateUtils.isNotEmptyObject(listBaseResult)) {
                                // Only code 1 goes on to payment, and its body field is then used
                                // as the order-info string for PayTask.
                                if (listBaseResult.getCode() == 1) {
                                    ToastUtils.showToast(mRootView.getActivity(), "正在拉起支付应用...");
                                    final String orderInfo = listBaseResult.getBody();   // 订单信息

                                    LogUtils.log("xxxxxxxxx", orderInfo);

                                    // payV2 blocks until the payment app returns, so it runs on a
                                    // new thread. Its result map is wrapped as message 1 and sent
                                    // to the handler.
                                    Runnable payRunnable = () -> {
                                        PayTask alipay = new PayTask(mRootView.getActivity());
                                        Map<String, String> result = alipay.payV2(orderInfo, true);
                                        Message msgZfb = new Message();
                                        msgZfb.what = 1;
                                        msgZfb.obj = result;
                                        handler.sendMessage(msgZfb);
                                    };
                                    // 在子线程中调起支付宝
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

        } else if ("wx".equals(type)) {
            mModel.realWxPay("", generateOutTradeNo(), text, DataHelper.getStringSF(mRootView.getActivity(), "login"),
                            money + "", "文字转语音工具", audio,
                            "真人配音-视频彩铃", "真人配音-视频彩铃",
                            DataHelper.getStringSF(mRootView.getActivity(), "login"),
                            Build.BRAND, android_id)

                    .subscribeOn(Schedulers.io())

                    .retryWhen(new RetryWithDelay(2, 1))

                    .doOnSubscribe(disposable -> mRootView.showLoading())

                    .subscribeOn(AndroidSchedulers.mainThread())

                    .observeOn(AndroidSchedulers.mainThread())

                    .compose(RxUtils.bindToLifecycle(mRootView))

                    .subscribe(new ErrorHandleSubscriber<PayRequestBean>(errorHandler) {
                        @Override
                        public void onNext(PayRequestBean listBaseResult) {
                            LoadingDialog.dismissLoading();
                            // An empty response shows a toast and stops. A code other than 1 does
                            // nothing beyond the dialog dismissal already done.
                            if (ValidateUtils.isEmptyObject(listBaseResult)) {
                                ToastUtils.showToast(mRootView.getActivity(), "");
                                return;
                            }

                            if (listBaseResult.getCode() == 1) {
                                String preId = listBaseResult.getPrepay_id();

                                long timeStamp = JsonParamsUtils.timestamp();
                                String noceStr = JsonParamsUtils.nonceStr();
                                // LinkedHashMap keeps insertion order, so the six entries reach
                                // JsonParamsUtils.sign in the order written. The resulting sign is
                                // then added as the seventh key of the JSON given to WxPayApi.
                                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                                params.put("appid", "");
                                params.put("noncestr", noceStr);
                                params.put("package", "Sign=WXPay");
                                params.put("partnerid", "");
                                params.put("prepayid", preId);
                                params.put("timestamp", timeStamp + "");
                                String sign = JsonParamsUtils.sign(params, "");


                                // Keys and values are paired by index across the two arrays:
                                // prepayid with preId, noncestr with noceStr, timestamp with the
                                // same timeStamp used for signing, and sign with the signature.
                                String jsonParams = StringToJson.getJson(
                                        new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"},
                                        new String[]{"", "", preId, "", noceStr, "" + timeStamp, sign});

                                LoadingDialog.dismissLoading();
                                ToastUtils.showToast(mRootView.getActivity(), "正在拉起支付应用...");
                                WxPayApi.register(mRootView.getActivity(), "");

                                // Each callback becomes a handler message: success becomes 0,
                                // cancel becomes 10, and error statuses 1, 2 and 3 become 12, 13
                                // and 14. Any other status sends nothing.
                                WxPayApi.getInstance().pay(jsonParams, new WxPayApi.PayCallback() {
                                    @Override
                                    public void onSuccess() {
                                        handler.sendEmptyMessage(0);
                                    }

                                    @Override
                                    public void onError(int status) {
                                        LogUtils.log("", status + "");

                                        switch (status) {
                                            case 1:
                                                handler.sendEmptyMessage(12);
                                                break;
                                            case 2:
                                                handler.sendEmptyMessage(13);
                                                break;
                                            case 3:
                                                handler.sendEmptyMessage(14);
                                                break;
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                        handler.sendEmptyMessage(10);
                                    }
                                });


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


    /***
     * 生成订单号
     */
    public String generateOutTradeNo() {
        // 格式化的当前时间加 4 位随机串
        SimpleDateFormat format = new SimpleDateFormat("");
        // SimpleDateFormat is not thread-safe, so a new one is made per call. Two numbers produced
        // within the same formatted time differ only in the four random characters appended from
        // JsonParamsUtils.randomString.
        Date date = new Date(System.currentTimeMillis());
        return format.format(date) + JsonParamsUtils.randomString(4);
    }

    /***
     * 计算金额：按每 100 为一档（向上多算一档）乘以单价
     */
    public int calculateAmount(int number, int totalCount) {
        // Integer division drops the remainder before one band is added. For example, number 250
        // with totalCount 3 gives (2 + 1) * 3 = 9, number 100 gives (1 + 1) * 3 = 6, and number 0
        // still charges one band, giving 3. The product is an int, so very large inputs wrap
        // around.
        return (number / 100 + 1) * totalCount;

    }
}
