/*
 * Assigns four injected services to a WebViewPresenter's fields through static setters. The
 * matching factory invokes them right after construction.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebViewPresenterMembersInjector {
  /**
   * Plain field writes with no validation: passing null stores null, and a second call overwrites
   * the first.
   */
  public static void injectErrorHandler(WebViewPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WebViewPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WebViewPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WebViewPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
