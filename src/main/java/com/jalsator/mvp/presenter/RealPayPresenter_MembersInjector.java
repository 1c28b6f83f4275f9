package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign the presenter's fields directly, without checks.
 * RealPayPresenter_Factory calls them in order after construction.
 */
public final class RealPayPresenter_MembersInjector implements b_2<RealPayPresenter> {

  public static void injectErrorHandler(RealPayPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RealPayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RealPayPresenter instance, com.jess.arms.b.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RealPayPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
