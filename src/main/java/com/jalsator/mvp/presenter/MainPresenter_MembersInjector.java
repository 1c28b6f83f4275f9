/*
 * Writes four dependencies into an existing MainPresenter through static setters, but two target
 * fields differ from the parameter names. The image loader lands in appManager, and the AppManager
 * lands in cacheManager.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_MembersInjector {

  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The image loader is written to the field named appManager, and this injector sets no field
   * called imageLoader.
   */
  public static void injectImageLoader(MainPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectAppManager(MainPresenter instance, AppManager appManager) {
    instance.cacheManager = appManager;
  }
}
