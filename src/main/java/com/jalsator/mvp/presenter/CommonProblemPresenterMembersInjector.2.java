package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into CommonProblemPresenter fields, so those fields must stay
 * accessible from this package. Each value is stored as passed, null included, without any check.
 */
public final class CommonProblemPresenterMembersInjector implements b_2<CommonProblemPresenter> {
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
      com.jess.arms.b.e.b_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(
      CommonProblemPresenter instance,
      f_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
