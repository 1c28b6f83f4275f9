package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets TextPayPresenter's fields directly. Those fields must stay visible to this package for
 * these setters to compile.
 */
public final class TextPayPresenterMembersInjector implements b_2<TextPayPresenter> {
  public static void injectErrorHandler(
      TextPayPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * No null check. Each call overwrites whatever was there.
   */
  public static void injectApplication(TextPayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      TextPayPresenter instance, com.jess.arms.b.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TextPayPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
