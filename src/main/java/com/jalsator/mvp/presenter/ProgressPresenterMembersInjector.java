/*
 * Four static setters store injected services in a ProgressPresenter's errorHandler, application,
 * imageLoader and appManager fields. The factory calls them after construction.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgressPresenterMembersInjector {
  /**
   * Direct assignment: a null argument clears the field, and repeated calls keep only the last
   * value.
   */
  public static void injectErrorHandler(ProgressPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ProgressPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ProgressPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ProgressPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
