package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into CommonProblemPresenter fields, so those fields must stay
 * accessible from this package. Each value is stored as passed, null included, without any check.
 */
public final class CommonProblemPresenterMembersInjector {
  public static void injectErrorHandler(
      CommonProblemPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(
      CommonProblemPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(
      CommonProblemPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(
      CommonProblemPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
