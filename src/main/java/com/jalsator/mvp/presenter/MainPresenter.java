/*
 * Handles the main screen's start-up requests. It reports a first-open event with the device brand
 * and app version, and loads remote speech credentials into static constants and local storage. It
 * fetches the logged-in user's info and pushes it to UserFragment, and stores an ad-control flag.
 * Each request is independent and subscribes on its own. status moves from 34 to 17 once
 * fetchUserInfo has finished by any path. setUserFragment must be called first if the fragment
 * should be refreshed.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.velvovan.ttslibrary.tx.TencentConstant;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.app.utils.LogUtils;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.UserInfoUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.ActivityGateway;
import com.jalsator.wzzyy.contract.UserModel2;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.InfoBean;
import com.jalsator.wzzyy.mvp.model.entity.TencentResp;
import com.jalsator.wzzyy.mvp.model.entity.UserBean;
import com.jalsator.wzzyy.mvp.ui.fragment.UserFragment;
import com.velvovan.ttslibrary.tx.TencentSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MainPresenter extends BasePresenter<UserModel2, ActivityGateway> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager cacheManager;
    /**
     * Optional; fetchUserInfo refreshes it only when it is set and attached.
     */
    private UserFragment userFragment;
    // 34 while loading, 17 once the user info request is done
    public int status = 34;

    @Inject
    public MainPresenter(UserModel2 model, ActivityGateway rootView) {
        super(model, rootView);
    }

    public void reportFirstOpen() {
        // Only the device brand is sent as the phone model.
        String phone_model = Build.BRAND;
        PackageManager packageManager = mRootView.getActivity().getPackageManager();
        PackageInfo info = null;
        try {
            info = packageManager.getPackageInfo(mRootView.getActivity().getPackageName(), 0);
            // Both callbacks only log, so a failed report has no effect on the screen.
            mModel.firstOpenStatics("文字转语音工具", phone_model, "" + info.versionName)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<UserBean>(errorHandler) {
                        @Override
                        public void onNext(UserBean bean) {
                            LogUtils.log("http firstOpenStatics onSuccess", "onSuccess");
                        }

                        @Override
                        public void onError(Throwable t) {
                            LogUtils.log("http firstOpenStatics onError", "" + t.getMessage());
                        }
                    });
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, no report is sent.
            e.printStackTrace();
        }
    }

    public void fetchTencentConfig() {
        mModel.getTencent()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TencentResp>(errorHandler) {
                    @Override
                    public void onNext(TencentResp value) {
                        Log.e(TAG, "onNext: " + value.getTencent_Appid());


                        // Writes the three credentials into the library's static fields, so later
                        // speech calls in the process read these values.
                        TencentConstant.Tencent_Appid = value.getTencent_Appid();
                        TencentConstant.Tencent_SecretId = value.getTencent_SecretId();
                        TencentConstant.Tencent_SecretKey = value.getTencent_SecretKey();

                        // The whole response is also saved as JSON through TencentSpUtils.
                        TencentSpUtils.setData(new Gson().toJson(value));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void fetchUserInfo() {
        // Only a non-empty login triggers a request. Otherwise the else branch hides the loading
        // indicator itself, since no request will do it.
        if (ValidateUtils.isNotEmptyString(UserInfoUtils.getLogin())) {
            mModel.GetuserInfo(UserInfoUtils.getLogin())
                    .compose(RxUtils.applySchedulersWithView(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseBean<List<InfoBean>>>(errorHandler) {
                        @Override
                        public void onNext(BaseBean<List<InfoBean>> infoBeans) {
                            com.jess.arms.utils.LogUtils.debugInfo("xxxx22xxx" + new Gson().toJson(infoBeans));
                            // status becomes 17 as soon as any response arrives, even an empty
                            // one, and onError sets it too. So 17 means finished, not succeeded.
                            status = 17;
                            if (ValidateUtils.isNotEmptyObject(infoBeans) && ValidateUtils.isNotEmptyCollection(infoBeans.getData())) {
                                // Only the first InfoBean is stored.
                                UserInfoUtils.setUserInfo(infoBeans.getData().get(0));
                                // isAdded() guards against updating a fragment that is set but not
                                // attached.
                                if (userFragment != null && userFragment.isAdded()) {
                                    userFragment.updateUserInfo();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            status = 17;
                            // Calls the base handler after setting status, so the error is still
                            // passed to errorHandler.
                            super.onError(t);
                        }
                    });
        } else {
            status = 17;
            mRootView.hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void setUserFragment(UserFragment userFragment) {
        this.userFragment = userFragment;
    }


    public void fetchAdvControl() {
        // The two "1" arguments are fixed, and the result is not tied to the view's lifecycle.
        mModel.getAdvControll("文字转语音工具", "1", "1").compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean baseResp) {
                        if (mRootView != null) {
                            if (ValidateUtils.isNotEmptyObject(baseResp)) {
                                com.jess.arms.utils.LogUtils.debugInfo(TAG, "onNext: " + baseResp.getStatus());
                                // The flag is true whenever the response has a non-empty status
                                // object.
                                UserInfoUtils.setAdControl(ValidateUtils.isNotEmptyObject(baseResp.getStatus()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }
}
