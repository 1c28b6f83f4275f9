/*
 * Static field setters for LongTextResultPresenter, called by LongTextResultPresenterFactory.get()
 * in the order error handler, application, image loader, app manager.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LongTextResultPresenterMembersInjector
    {
  /**
   * Plain assignment with no null check that replaces any earlier value; the target field must not
   * be private, since this separate class writes it.
   */
  public static void injectErrorHandler(
      LongTextResultPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      LongTextResultPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      LongTextResultPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LongTextResultPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
