package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write the presenter's fields directly, with no null checks.
 * MakePresenter_Factory calls them after construction.
 */
public final class MakePresenter_MembersInjector implements b_2<MakePresenter> {

  public static void injectErrorHandler(MakePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MakePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MakePresenter instance, com.jess.arms.b.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MakePresenter instance, f_2 appManager) {
    instance.cacheManager = appManager;
  }
}
