/*
 * Assigns a RegisterPresenter's four framework dependencies after it is constructed, writing each
 * one straight into the presenter's package-visible m-prefixed field. For that reason this class
 * has to live in the presenter's package.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign the presenter's fields directly. RegisterPresenter_Factory calls all
 * four in order.
 */
public final class RegisterPresenter_MembersInjector {

  /**
   * Nothing here checks for null, and a later call overwrites an earlier value.
   */
  public static void injectErrorHandler(RegisterPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(RegisterPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(RegisterPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(RegisterPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
