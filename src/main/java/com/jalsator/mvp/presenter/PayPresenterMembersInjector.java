/*
 * Static helpers that PayPresenterFactory.get() uses to place four collaborators into a newly
 * built PayPresenter's fields.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPresenterMembersInjector {
  /**
   * A plain field write with no validation; calling it again simply overwrites the stored handler,
   * and the field must be reachable from this package.
   */
  public static void injectErrorHandler(
      PayPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      PayPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PayPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
