/*
 * Fills the errorHandler, application and imageLoader fields of an existing
 * MakeRealPersonPresenter, and stores the AppManager in cacheManager, each through its own static
 * setter.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MakeRealPersonPresenter_MembersInjector {

  /**
   * These setters never check arguments, so a null instance throws NullPointerException and null
   * values are assigned as they are.
   */
  public static void injectErrorHandler(MakeRealPersonPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MakeRealPersonPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MakeRealPersonPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MakeRealPersonPresenter instance, AppManager appManager) {
    instance.cacheManager = appManager;
  }
}
