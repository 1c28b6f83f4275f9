/*
 * Presenter for the about screen. It passes the shared CommonModel and ActivityHolderView to
 * BasePresenter, adds no behaviour, and its onDestroy only defers to the base class.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.contract.ActivityHolderView;
import com.jalsator.wzzyy.contract.CommonModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 关于我们: holds no logic of its own; the screen shows the app's name and version.
 */
public class AboutUsPresenter extends BasePresenter<CommonModel, ActivityHolderView> {
    /**
     * These fields have package access, like the fields the MembersInjector classes in this
     * package assign. Nothing in this class reads them.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AboutUsPresenter(CommonModel model, ActivityHolderView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
