package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that WebViewPresenterFactory calls after construction. Each overwrites the target
 * field, with no null check.
 */
public final class WebViewPresenterMembersInjector implements b_2<WebViewPresenter> {
  public static void injectErrorHandler(WebViewPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WebViewPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WebViewPresenter instance,
      com.jess.arms.b.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WebViewPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
