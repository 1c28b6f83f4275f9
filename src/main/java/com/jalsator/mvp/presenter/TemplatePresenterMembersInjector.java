package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns TemplatePresenter's fields directly. Those fields must stay visible to this package.
 */
public final class TemplatePresenterMembersInjector implements b_2<TemplatePresenter> {
  public static void injectErrorHandler(
      TemplatePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * No null check is made, and a second call replaces the earlier value.
   */
  public static void injectApplication(TemplatePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      TemplatePresenter instance, com.jess.arms.b.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TemplatePresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
