/*
 * Injects four services into an existing PurchaseHistoryPresenter via static one-line setters.
 * PurchaseHistoryPresenterFactory uses them directly after the constructor returns.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The setters can run in any order, since none reads another field. Each simply overwrites its
 * target, including with null.
 */
public final class PurchaseHistoryPresenterMembersInjector {
  public static void injectErrorHandler(PurchaseHistoryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PurchaseHistoryPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PurchaseHistoryPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PurchaseHistoryPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
