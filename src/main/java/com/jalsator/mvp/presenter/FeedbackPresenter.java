package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.contract.AboutModel;
import com.jalsator.wzzyy.contract.LoadingView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 意见反馈
 */
public class FeedbackPresenter extends BasePresenter<AboutModel, LoadingView> {
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;

    @Inject
    public FeedbackPresenter(AboutModel model, LoadingView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
