/*
 * Static setters that each write one dependency straight into a SettingRingPresenter field; the
 * factory calls them after construction. Since they assign fields directly, those fields have to
 * be visible within the package.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingRingPresenterMembersInjector {
  public static void injectErrorHandler(SettingRingPresenter instance,
      RxErrorHandler errorHandler) {
    // Assigns without a null check; a second call overwrites the first handler.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(SettingRingPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(SettingRingPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(SettingRingPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
