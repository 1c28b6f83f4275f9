/*
 * Presenter for the startup page that only holds the injected model, view and helpers and adds no
 * behaviour beyond the base class.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.contract.PaymentModel;
import com.jalsator.wzzyy.contract.PlaceholderView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class StartupPageActivityPresenter extends BasePresenter<PaymentModel, PlaceholderView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    AppManager mAppManager;
    @Inject
    public StartupPageActivityPresenter(PaymentModel model, PlaceholderView launcherView) {
        super(model, launcherView);
    }

    /**
     * Only delegates to BasePresenter.onDestroy; unlike the other presenters it does not clear
     * mErrorHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
