package com.jalsator.mvp.presenter;

import android.app.Application;

import c.a.a.a.b.a_2;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.f_2;
import com.jess.arms.d.c_2;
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
    b_2 imageLoader;
    f_2 cacheManager;

    public MakeRealPersonPresenter(SplashModel model, ActivityCarrier rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        application = null;
    }

    // 跳转真人配音支付
    public void startRealPayment(String content, String length, String voiceId, String dubbingId) {
        if (ValidateUtils.isEmptyString(content)) {
            ToastUtils.showToast(mRootView.getActivity(), application.getString(R.string.startPublish));
            return;
        }
        // 判断是否登陆
        if (ValidateUtils.isNotEmptyString(c_2.b(mRootView.getActivity(), "login"))) {
            a_2 build = c.a.a.a.c.a_2.c().a("/RealPay/Activity");
            // A length that is not a number makes parseInt throw before any route opens.
            build.a("length", Integer.parseInt(ValidateUtils.nullToZero(length)));
            build.a("content", content);
            build.a("dubbingId", voiceId);
            build.a("price", dubbingId);
            build.s();
        } else {
            c.a.a.a.c.a_2.c().a("/login/activity").s();
        }

    }
}
