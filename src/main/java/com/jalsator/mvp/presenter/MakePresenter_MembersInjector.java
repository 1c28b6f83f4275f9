/*
 * Performs field injection on an existing MakePresenter through four static assignments, used by
 * the factory straight after the constructor runs.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MakePresenter_MembersInjector {

  public static void injectErrorHandler(MakePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MakePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MakePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The AppManager argument is stored in the field named cacheManager.
   */
  public static void injectAppManager(MakePresenter instance, AppManager appManager) {
    instance.cacheManager = appManager;
  }
}
