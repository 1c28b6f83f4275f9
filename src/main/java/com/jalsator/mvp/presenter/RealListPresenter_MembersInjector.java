/*
 * Assigns the error handler, application, image loader and app manager to same-named fields of an
 * existing RealListPresenter, one static method each.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealListPresenter_MembersInjector {

  /**
   * No arguments are validated: a null instance raises NullPointerException, and a null dependency
   * simply becomes the field's value.
   */
  public static void injectErrorHandler(RealListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RealListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RealListPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RealListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
