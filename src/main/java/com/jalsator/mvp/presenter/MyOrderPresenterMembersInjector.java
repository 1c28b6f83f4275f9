/*
 * Four static setters that store dependencies into an existing MyOrderPresenter.
 * MyOrderPresenterFactory.get() calls them after construction, one per dependency.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOrderPresenterMembersInjector {
  public static void injectErrorHandler(MyOrderPresenter instance, RxErrorHandler mErrorHandler) {
    // Stores the argument directly, even if it is null. This compiles only because the field is
    // not private to MyOrderPresenter.
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(MyOrderPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(MyOrderPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(MyOrderPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
