/*
 * Static setters that assign an error handler, application, image loader and app manager to
 * StartupPageActivityPresenter's mErrorHandler, mApplication, mImageLoader and mAppManager fields.
 * StartupPageActivityPresenterFactory calls them after construction.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StartupPageActivityPresenterMembersInjector {
  public static void injectErrorHandler(
      StartupPageActivityPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct assignment with no null check, so a null argument is stored unchanged. Writing the
    // field from this separate class requires it not to be private.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(
      StartupPageActivityPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(
      StartupPageActivityPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(
      StartupPageActivityPresenter instance,
      AppManager mAppManager) {
    // Last of the four setters the factory calls. Once it returns, every injected field has been
    // assigned.
    instance.mAppManager = mAppManager;
  }
}
