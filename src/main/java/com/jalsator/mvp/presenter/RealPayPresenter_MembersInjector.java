/*
 * Performs direct field assignment of four dependencies onto an existing RealPayPresenter, with
 * one static method per field.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealPayPresenter_MembersInjector {

  /**
   * A null instance throws NullPointerException in any setter, and null arguments are assigned as
   * given.
   */
  public static void injectErrorHandler(RealPayPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RealPayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RealPayPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RealPayPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
