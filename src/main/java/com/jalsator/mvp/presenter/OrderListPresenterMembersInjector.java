/*
 * Sets the error handler, application, image loader and app manager on an OrderListPresenter;
 * OrderListPresenterFactory.get() uses these right after constructing one.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderListPresenterMembersInjector {
  /**
   * Stores the handler directly in the field, null included, so renaming that field or making it
   * private breaks this class.
   */
  public static void injectErrorHandler(
      OrderListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OrderListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      OrderListPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OrderListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
