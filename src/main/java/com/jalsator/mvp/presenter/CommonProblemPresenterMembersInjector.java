package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonProblemPresenterMembersInjector implements b_2<CommonProblemPresenter> {
  public static void injectErrorHandler(CommonProblemPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CommonProblemPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CommonProblemPresenter instance,
      com.jess.arms.b.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CommonProblemPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
