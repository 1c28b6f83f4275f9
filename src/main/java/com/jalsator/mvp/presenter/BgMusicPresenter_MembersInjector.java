/*
 * Assigns four dependencies to the m-prefixed fields of an existing BgMusicPresenter. The factory
 * calls these static setters right after construction.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BgMusicPresenter_MembersInjector {

  /**
   * A null instance makes any of these setters throw NullPointerException, but a null value is
   * stored without complaint.
   */
  public static void injectErrorHandler(BgMusicPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(BgMusicPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(BgMusicPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(BgMusicPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
