package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that VipRechargePresenterFactory calls after construction. Every call replaces
 * the earlier field value, and none checks for null.
 */
public final class VipRechargePresenterMembersInjector implements b_2<VipRechargePresenter> {
  public static void injectErrorHandler(VipRechargePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VipRechargePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VipRechargePresenter instance,
      com.jess.arms.b.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VipRechargePresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
