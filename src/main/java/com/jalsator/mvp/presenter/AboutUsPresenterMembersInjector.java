package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write four fields into an existing AboutUsPresenter. Each overwrites any
 * earlier value, with no null check.
 */
public final class AboutUsPresenterMembersInjector implements b_2<AboutUsPresenter> {
  public static void injectErrorHandler(AboutUsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AboutUsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AboutUsPresenter instance, com.jess.arms.b.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AboutUsPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
