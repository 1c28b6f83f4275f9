/*
 * Static helpers that each assign one dependency directly onto a CailingTemplatePresenter field;
 * the factory calls them right after constructing the presenter. Because they assign fields
 * directly, those fields must be visible within this package.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CailingTemplatePresenterMembersInjector {
  public static void injectErrorHandler(CailingTemplatePresenter instance,
      RxErrorHandler errorHandler) {
    // Performs no null check and overwrites any earlier value, so the last call wins.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(CailingTemplatePresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(CailingTemplatePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(CailingTemplatePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
