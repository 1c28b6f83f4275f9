package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns PayPresenter's fields directly, so those fields must stay visible to this package.
 */
public final class PayPresenterMembersInjector implements b_2<PayPresenter> {
  public static void injectErrorHandler(
      PayPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Accepts null without complaint, and each call replaces the previous value.
   */
  public static void injectApplication(PayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      PayPresenter instance, com.jess.arms.b.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PayPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
