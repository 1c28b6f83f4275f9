package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write the presenter's fields directly. Nothing is checked, so a null
 * argument is stored as given.
 */
public final class MainPresenter_MembersInjector implements b_2<MainPresenter> {

  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MainPresenter instance, com.jess.arms.b.e.b_2 imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectAppManager(MainPresenter instance, f_2 appManager) {
    instance.cacheManager = appManager;
  }
}
