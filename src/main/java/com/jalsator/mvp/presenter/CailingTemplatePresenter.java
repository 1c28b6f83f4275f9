/*
 * Connects a SettingModel to a ToastView and adds no behaviour of its own beyond BasePresenter.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.contract.SettingModel;
import com.jalsator.wzzyy.contract.ToastView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CailingTemplatePresenter extends BasePresenter<SettingModel, ToastView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CailingTemplatePresenter(SettingModel model, ToastView rootView) {
        super(model, rootView);
    }

    /**
     * Only calls BasePresenter's cleanup; none of this class's fields are cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
