/*
 * Sets the error handler, application, image loader and app manager on an existing
 * BgMusicTypePresenter by direct field assignment, one static method per field.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BgMusicTypePresenter_MembersInjector {

  /**
   * No null checks are made, so a null instance fails with NullPointerException and a null
   * dependency is kept as given.
   */
  public static void injectErrorHandler(BgMusicTypePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(BgMusicTypePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(BgMusicTypePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(BgMusicTypePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
