package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes PrivacyPresenter's fields directly, so those fields must stay visible to this package.
 */
public final class PrivacyPresenterMembersInjector implements b_2<PrivacyPresenter> {
  public static void injectErrorHandler(
      PrivacyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Null is accepted unchecked, and a later call replaces an earlier one.
   */
  public static void injectApplication(PrivacyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      PrivacyPresenter instance, com.jess.arms.b.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PrivacyPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
