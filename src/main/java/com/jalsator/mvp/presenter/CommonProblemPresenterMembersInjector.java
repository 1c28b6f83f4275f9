/*
 * Static setters that put one dependency each into a CommonProblemPresenter's fields; the factory
 * calls them right after construction. They assign directly, so the target fields must be
 * reachable from this package.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonProblemPresenterMembersInjector {
  public static void injectErrorHandler(CommonProblemPresenter instance,
      RxErrorHandler errorHandler) {
    // No null check and no guard against reassignment, so a repeated call replaces the stored
    // handler.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CommonProblemPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CommonProblemPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CommonProblemPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
