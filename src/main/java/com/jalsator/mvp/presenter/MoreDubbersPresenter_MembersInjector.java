/*
 * Assigns a MoreDubbersPresenter's four framework dependencies after it is constructed, with one
 * static setter per field. Each setter writes straight to the presenter's package-visible field,
 * so this class must stay in the presenter's package.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign the presenter's fields directly. MoreDubbersPresenter_Factory calls
 * all four in order.
 */
public final class MoreDubbersPresenter_MembersInjector {

  /**
   * Nothing here checks for null, and a later call replaces an earlier value.
   */
  public static void injectErrorHandler(MoreDubbersPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MoreDubbersPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MoreDubbersPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MoreDubbersPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
