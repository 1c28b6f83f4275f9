/*
 * Static assignment helpers that each store one dependency directly on a MoreDubbersTypePresenter
 * field, called by the factory once the presenter is built. The direct writes require those fields
 * to be visible inside this package.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreDubbersTypePresenterMembersInjector {
  public static void injectErrorHandler(MoreDubbersTypePresenter instance,
      RxErrorHandler errorHandler) {
    // Writes the value as given, without a null check, replacing any handler set earlier.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MoreDubbersTypePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MoreDubbersTypePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MoreDubbersTypePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
