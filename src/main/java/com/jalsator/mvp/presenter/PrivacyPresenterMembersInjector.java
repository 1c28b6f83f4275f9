/*
 * Field setters for PrivacyPresenter, invoked by PrivacyPresenterFactory.get() once the presenter
 * has been constructed.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivacyPresenterMembersInjector {
  /**
   * Each setter here assigns its argument verbatim, accepting null and replacing any prior value;
   * the fields they write must not be private.
   */
  public static void injectErrorHandler(
      PrivacyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PrivacyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      PrivacyPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PrivacyPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
