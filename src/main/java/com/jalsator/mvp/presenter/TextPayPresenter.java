/*
 * Starts a paid order through the model, then turns the payment result into a recorded purchase
 * and a saved file. startPay sends the device brand, ANDROID_ID, the stored "login" value and the
 * amount, and acts only on a response whose code is 1. It then either runs the Alipay PayTask on a
 * worker thread or builds a signed parameter JSON for WxPayApi. Both paths report back as messages
 * to the handler field, which does all UI and storage work. The handler's success path reads the
 * path and title fields, so callers must set them before the payment completes; onDestroy clears
 * the handler so late results are dropped.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.app.constant.AppConstants;
import com.jalsator.wzzyy.app.utils.FileUtils;
import com.jalsator.texttospeechyuanli.util.StringToJson;
import com.jalsator.wzzyy.app.utils.JsonParamsUtils;
import com.jalsator.wzzyy.app.utils.LogUtils;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.ActivityHostView;
import com.jalsator.wzzyy.contract.TextPayContract;
import com.jalsator.wzzyy.dialog.LoadingDialog;
import com.jalsator.wzzyy.mvp.model.entity.PayOutBean;
import com.jalsator.wzzyy.mvp.model.entity.PayRequestBean;
import com.jalsator.wzzyy.mvp.ui.activity.MakeActivity;
import com.jalsator.wzzyy.wxapi.WxPayApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Binds TextPayContract as the model and ActivityHostView as the view; mModel and mRootView come
 * from BasePresenter.
 */
public class TextPayPresenter extends BasePresenter<TextPayContract, ActivityHostView> {

    /**
     * Passed to every ErrorHandleSubscriber in startPay and set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Source file that the success path copies into AppConstants.SAVE_PATH; title is both the file
     * name there and the PayOutBean title.
     */
    public String path = "";
    public String title = "";
    /**
     * Replaced by the parsed "spList" preference whenever that value is non-empty; otherwise the
     * in-memory list is appended to and written back.
     */
    private List<PayOutBean> payList = new ArrayList<>();

    public TextPayPresenter(TextPayContract model, ActivityHostView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        // removeCallbacksAndMessages(null) drops every pending message, and nulling the field
        // makes the pay thread and WxPayApi callbacks skip sending.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * payType picks the branch, method and amount are forwarded to the model. The loading dialog
     * shown here is dismissed in each subscriber's onNext or onError.
     */
    public void startPay(String payType,String method,String amount) {
        String brand = android.os.Build.BRAND;
        // ANDROID_ID is read from the host activity's content resolver, so mRootView must be
        // attached.
        String deviceId = Settings.Secure.getString(mRootView.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        String userId = DataHelper.getStringSF(mRootView.getActivity(),"login");
        LoadingDialog.showLoading(mRootView.getActivity(), "");
        if ("".equals(payType)) {
            // The request runs on the io scheduler and is retried up to 2 times, 1 unit apart,
            // before onError sees the failure.
            mModel.AliPay("文字转语音工具",method,"",brand,deviceId,userId,amount,"文字转语音工具","")
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<PayRequestBean>(errorHandler) {
                        @Override
                        public void onNext(PayRequestBean payRequestBean) {
                            LoadingDialog.dismissLoading();
                            // Only code 1 carries an order string in getBody; any other code ends
                            // with a toast.
                            if (1 ==payRequestBean.getCode()) {
                                ToastUtils.showToast(mRootView.getActivity(), "正在拉起支付应用...");
                                final String orderInfo = payRequestBean.getBody();   // 订单信息

                                // payV2 blocks until the payment UI returns, so it runs on a
                                // separate thread and its result map travels back as message 1.
                                Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(mRootView.getActivity());
                                        Map<String, String> result = alipay.payV2(orderInfo, true);

                                        // msg.obj holds the Map<String, String> that handler case
                                        // 1 casts back.
                                        Message msg = new Message();
                                        msg.what = 1;
                                        msg.obj = result;
                                        // 页面已销毁时handler为null，不再回传结果
                                        Handler payHandler = handler;
                                        if (payHandler != null) {
                                            payHandler.sendMessage(msg);
                                        }
                                    }
                                };

                                // A new thread is started for each successful order response.
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            }else {

                                ToastUtils.showToast(mRootView.getActivity(), "");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base onError forwards the throwable to the RxErrorHandler before
                            // the dialog is dismissed here.
                            super.onError(e);
                            LoadingDialog.dismissLoading();
                            ToastUtils.showToast(mRootView.getActivity(), "");
                        }
                    });
        } else if ("".equals(payType)) {
            // The stored "login" value is passed twice, together with the brand and ANDROID_ID
            // read above.
            mModel.realWxPay("","","",DataHelper.getStringSF(mRootView.getActivity(),"login"),method,"文字转语音工具","","文字转语音工具","文字转语音工具",DataHelper.getStringSF(mRootView.getActivity(),"login"),android.os.Build.BRAND,deviceId)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<PayRequestBean>(errorHandler) {
                        @Override
                        public void onNext(PayRequestBean payRequestBean) {
                            LoadingDialog.dismissLoading();
                            // An empty response shows a toast and starts no payment.
                            if (ValidateUtils.isEmptyObject(payRequestBean)) {
                                ToastUtils.showToast(mRootView.getActivity(), "");
                            } else {
                                if (1==payRequestBean.getCode()) {
                                    // The prepay id returned by the server is the only server
                                    // value placed into the signed parameters.
                                    String orderID = payRequestBean.getPrepay_id();
                                    long CurrentTimeMillis = JsonParamsUtils.timestamp();
                                    String IDs = JsonParamsUtils.nonceStr();
                                    // Keys go in ascending alphabetical order and LinkedHashMap
                                    // keeps that order for JsonParamsUtils.sign.
                                    Map map = new LinkedHashMap<>();
                                    map.put("appid", "");
                                    map.put("noncestr", IDs);
                                    map.put("package", "Sign=WXPay");
                                    map.put("partnerid", "");
                                    map.put("prepayid", orderID);
                                    // The timestamp is stored as a string, and the same string
                                    // goes into the JSON below, so the signed and sent values
                                    // match.
                                    map.put("timestamp", CurrentTimeMillis + "");
                                    String sign = JsonParamsUtils.sign(map,"");
                                    // Keys and values are paired by index, and the JSON adds the
                                    // computed sign to the fields that were signed.
                                    String json = StringToJson.getJson(new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"}, new String[]{"", "", orderID, "", IDs, CurrentTimeMillis + "", sign});
                                    LoadingDialog.dismissLoading();
                                    ToastUtils.showToast(mRootView.getActivity(), "正在拉起支付应用...");
                                    // init runs before getInstance so the instance is set up with
                                    // this activity.
                                    WxPayApi.init(mRootView.getActivity(), "");
                                    WxPayApi.getInstance().pay(json, new WxPayApi.PayCallback() {
                                        @Override
                                        public void onSuccess() {
                                            // Message 0 runs the same completion as a 9000 result
                                            // in case 1.
                                            if (handler != null) {
                                                handler.sendEmptyMessage(0);
                                            }
                                        }

                                        @Override
                                        public void onError(int code) {
                                            LogUtils.debug("", code + "");
                                            if (handler == null) {
                                                return;
                                            }
                                            // Error codes 1, 2 and 3 become messages 12, 13 and
                                            // 14; any other code posts nothing.
                                            switch (code) {
                                                case 1:
                                                    handler.sendEmptyMessage(12);
                                                    break;
                                                case 2:
                                                    handler.sendEmptyMessage(13);
                                                    break;
                                                case 3:
                                                    handler.sendEmptyMessage(14);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                            // Message 10 only shows a cancel toast.
                                            if (handler != null) {
                                                handler.sendEmptyMessage(10);
                                            }
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Unlike the first branch, no toast follows a failed request here.
                            LoadingDialog.dismissLoading();
                        }
                    });
        }
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the presenter. All storage, file and navigation work runs in handleMessage.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: {
                    // An empty "spList" preference leaves payList as it is; otherwise the stored
                    // JSON array replaces it.
                    if (ValidateUtils.isNotEmptyObject(DataHelper.getStringSF(mRootView.getActivity(),"spList"))) {
                        payList = new Gson().fromJson(DataHelper.getStringSF(mRootView.getActivity(),"spList"), new TypeToken<List<PayOutBean>>() {
                        }.getType());
                    }
                    PayOutBean payOutBean = new PayOutBean();
                    payOutBean.setTitle(title);
                    payOutBean.setContents(DataHelper.getStringSF(mRootView.getActivity(),"Bell_Text"));
                    payOutBean.setDubbing_Id(DataHelper.getStringSF(mRootView.getActivity(),"Dubbing_Id"));
                    // The whole list, including the new entry, is serialized back under the same
                    // key, so entries pile up across purchases.
                    payList.add(payOutBean);
                    DataHelper.setStringSF(mRootView.getActivity(),"spList",new Gson().toJson(payList));

                    // title is appended to SAVE_PATH with no separator, so SAVE_PATH must already
                    // end with one.
                    String path1 = AppConstants.SAVE_PATH + title;
                    com.jalsator.wzzyy.app.utils.FileUtils.copyFile(path, path1);
                    // Navigates to the works screen, closes MakeActivity through appManager and
                    // then finishes the current activity.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mywork/activity").navigation();
                    appManager.killActivity(MakeActivity.class);
                    mRootView.getActivity().finish();
                }
                break;
                case 1: {
                    // The cast relies on message 1 only coming from payRunnable.
                    Map<String, String> resultMap = (Map<String, String>) msg.obj;
                    String resultStatus = resultMap.get("resultStatus");
                    LogUtils.debug("", new Gson().toJson(resultMap) + "");
                    // nullToEmpty turns a missing resultStatus into a non-match, so only "9000"
                    // records the purchase; every other status only shows a toast.
                    if ("9000".equals(ValidateUtils.nullToEmpty(resultStatus))) {
                        if (ValidateUtils.isNotEmptyObject(DataHelper.getStringSF(mRootView.getActivity(),"spList"))) {
                            payList = new Gson().fromJson(DataHelper.getStringSF(mRootView.getActivity(),"spList"), new TypeToken<List<PayOutBean>>() {
                            }.getType());
                        }
                        PayOutBean payOutBean = new PayOutBean();
                        payOutBean.setTitle(title);
                        payOutBean.setContents(DataHelper.getStringSF(mRootView.getActivity(),"Bell_Text"));
                        payOutBean.setDubbing_Id(DataHelper.getStringSF(mRootView.getActivity(),"Dubbing_Id"));
                        payList.add(payOutBean);
                        DataHelper.setStringSF(mRootView.getActivity(),"spList",new Gson().toJson(payList));

                        String path1 = AppConstants.SAVE_PATH + title;
                        com.jalsator.wzzyy.app.utils.FileUtils.copyFile(path, path1);
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mywork/activity").navigation();
                        appManager.killActivity(MakeActivity.class);
                        mRootView.getActivity().finish();
                    } else if ("6001".equals(ValidateUtils.nullToEmpty(resultStatus))) {
                        if (mRootView!=null) {
                            ToastUtils.showToast(mRootView.getActivity(), "");
                        }
                    } else {
                        if (mRootView!=null) {
                            ToastUtils.showToast(mRootView.getActivity(), "");
                        }
                    }
                }
                break;
                // Posted by the WxPayApi onCancel callback.
                case 10:
                    ToastUtils.showToast(mRootView.getActivity(), "支付已经取消");
                    break;
            }
        }
    };
}
