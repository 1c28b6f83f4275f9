/*
 * Static setters place four services into a VipRechargePresenter's fields after construction.
 * VipRechargePresenterFactory calls each one once per presenter it builds.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipRechargePresenterMembersInjector {
  /**
   * Assigns without checks, so the field ends up exactly as passed, null included.
   */
  public static void injectErrorHandler(VipRechargePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VipRechargePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VipRechargePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * A later call replaces the stored app manager.
   */
  public static void injectAppManager(VipRechargePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
