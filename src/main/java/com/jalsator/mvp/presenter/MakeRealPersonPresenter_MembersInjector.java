package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign fields directly. The app manager is kept in cacheManager, so renaming
 * that field also means changing this setter.
 */
public final class MakeRealPersonPresenter_MembersInjector implements b_2<MakeRealPersonPresenter> {

  public static void injectErrorHandler(MakeRealPersonPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MakeRealPersonPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MakeRealPersonPresenter instance, com.jess.arms.b.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MakeRealPersonPresenter instance, f_2 appManager) {
    instance.cacheManager = appManager;
  }
}
