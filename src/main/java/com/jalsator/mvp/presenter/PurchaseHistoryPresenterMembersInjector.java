package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that PurchaseHistoryPresenterFactory calls after construction. Each one
 * overwrites its field and accepts null without complaint.
 */
public final class PurchaseHistoryPresenterMembersInjector implements b_2<PurchaseHistoryPresenter> {
  public static void injectErrorHandler(PurchaseHistoryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PurchaseHistoryPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PurchaseHistoryPresenter instance,
      com.jess.arms.b.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PurchaseHistoryPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
