package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method writes one MyWorkPresenter field directly, so the fields must remain
 * package-accessible. Arguments are not validated; a null is stored as is.
 */
public final class MyWorkPresenterMembersInjector {
  public static void injectErrorHandler(MyWorkPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(MyWorkPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(MyWorkPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(MyWorkPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
