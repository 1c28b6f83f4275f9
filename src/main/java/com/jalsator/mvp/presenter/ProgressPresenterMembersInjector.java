package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that ProgressPresenterFactory calls after construction. Each one overwrites the
 * target field, with no null check.
 */
public final class ProgressPresenterMembersInjector implements b_2<ProgressPresenter> {
  public static void injectErrorHandler(ProgressPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ProgressPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ProgressPresenter instance,
      com.jess.arms.b.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ProgressPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
