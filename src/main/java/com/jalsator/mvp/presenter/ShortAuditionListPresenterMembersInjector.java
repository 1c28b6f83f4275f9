/*
 * Assigns an error handler, application, image loader and app manager to
 * ShortAuditionListPresenter's mErrorHandler, mApplication, mImageLoader and mAppManager fields.
 * ShortAuditionListPresenterFactory calls these setters after construction.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShortAuditionListPresenterMembersInjector {
  public static void injectErrorHandler(
      ShortAuditionListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Stores the value without checking it, so null is kept. The field cannot be private, because
    // this class writes it from outside the presenter.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(
      ShortAuditionListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(
      ShortAuditionListPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(
      ShortAuditionListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
