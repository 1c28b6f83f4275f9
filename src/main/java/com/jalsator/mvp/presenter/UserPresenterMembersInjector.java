/*
 * Assigns framework collaborators to a UserPresenter's fields; UserPresenterFactory.get() calls
 * all four setters right after construction.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenterMembersInjector {
  /**
   * Writes the handler reference straight into the field with no check; a second call replaces the
   * first value, and the field must not be private.
   */
  public static void injectErrorHandler(
      UserPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(UserPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      UserPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(UserPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
