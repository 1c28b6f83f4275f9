package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns FeedbackPresenter fields directly from another class, so they must stay visible within
 * this package. Each value is stored exactly as given, and a null argument is kept as null.
 */
public final class FeedbackPresenterMembersInjector implements b_2<FeedbackPresenter> {
  public static void injectErrorHandler(
      FeedbackPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(
      FeedbackPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(
      FeedbackPresenter instance,
      com.jess.arms.b.e.b_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(
      FeedbackPresenter instance,
      f_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
