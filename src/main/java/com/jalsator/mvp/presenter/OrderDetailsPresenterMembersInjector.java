/*
 * Static setters that store an error handler, application, image loader and app manager into an
 * OrderDetailsPresenter. OrderDetailsPresenterFactory calls each one once, after constructing the
 * presenter.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailsPresenterMembersInjector {
  public static void injectErrorHandler(
      OrderDetailsPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain field write, so a null argument is kept as null. The field must be accessible from
    // this class, so it cannot be private.
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(
      OrderDetailsPresenter instance,
      Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(
      OrderDetailsPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(
      OrderDetailsPresenter instance,
      AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
