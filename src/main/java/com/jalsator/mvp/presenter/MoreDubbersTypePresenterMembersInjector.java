package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreDubbersTypePresenterMembersInjector implements b_2<MoreDubbersTypePresenter> {
  public static void injectErrorHandler(MoreDubbersTypePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MoreDubbersTypePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MoreDubbersTypePresenter instance,
      com.jess.arms.b.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MoreDubbersTypePresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
