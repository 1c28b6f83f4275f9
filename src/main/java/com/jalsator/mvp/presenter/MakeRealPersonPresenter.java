/*
 * Sends the user from the real-person dubbing screen to payment: empty content only shows a toast,
 * and the payment page opens only when a saved login value exists, otherwise the login page opens.
 * The text, length and ids travel as route extras.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.SplashModel;
import com.jalsator.wzzyy.contract.ActivityCarrier;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 合成真人配音
 */
public class MakeRealPersonPresenter extends BasePresenter<SplashModel, ActivityCarrier> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager cacheManager;

    public MakeRealPersonPresenter(SplashModel model, ActivityCarrier rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only application is cleared; a startRealPayment call with empty content after this would
        // dereference null.
        application = null;
    }

    // 跳转真人配音支付
    public void startRealPayment(String content, String length, String voiceId, String dubbingId) {
        if (ValidateUtils.isEmptyString(content)) {
            ToastUtils.showToast(mRootView.getActivity(), application.getString(R.string.startPublish));
            return;
        }
        // 判断是否登陆
        if (ValidateUtils.isNotEmptyString(DataHelper.getStringSF(mRootView.getActivity(), "login"))) {
            // The "login" shared-preference string is non-empty here; its value is not otherwise
            // checked.
            Postcard build = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/RealPay/Activity");
            // ValidateUtils.nullToZero feeds Integer.parseInt, so the text must be digits; any
            // other value makes parseInt throw NumberFormatException.
            build.withInt("length", Integer.parseInt(ValidateUtils.nullToZero(length)));
            build.withString("content", content);
            build.withString("dubbingId", voiceId);
            build.withString("price", dubbingId);
            build.navigation();
        } else {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/activity").navigation();
        }

    }
}
