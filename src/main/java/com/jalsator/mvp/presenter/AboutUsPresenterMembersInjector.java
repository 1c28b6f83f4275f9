/*
 * Sets four framework services on an AboutUsPresenter that already exists, using one static method
 * per field. Each method is a plain assignment with no null check and no return value.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no state. The setters can run in any order, and a later call overwrites the value from an
 * earlier one.
 */
public final class AboutUsPresenterMembersInjector {
  public static void injectErrorHandler(AboutUsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AboutUsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AboutUsPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AboutUsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
