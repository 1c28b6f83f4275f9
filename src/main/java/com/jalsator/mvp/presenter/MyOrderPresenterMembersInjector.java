package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method assigns one MyOrderPresenter field directly, so the fields must remain visible to
 * this package. No argument is validated; a null is stored as is.
 */
public final class MyOrderPresenterMembersInjector {
  public static void injectErrorHandler(MyOrderPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(MyOrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(MyOrderPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(MyOrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
