/*
 * Static setters through which TextPayPresenterFactory.get() fills a new TextPayPresenter's error
 * handler, application, image loader and app manager fields.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextPayPresenterMembersInjector {
  /**
   * Stores the argument directly, null included, overwriting any earlier handler; the field has to
   * stay accessible from this package.
   */
  public static void injectErrorHandler(
      TextPayPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TextPayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      TextPayPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TextPayPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
