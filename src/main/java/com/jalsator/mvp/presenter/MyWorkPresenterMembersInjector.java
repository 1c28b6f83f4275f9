/*
 * Writes four dependencies into fields of a constructed MyWorkPresenter. MyWorkPresenterFactory
 * calls these methods immediately after creating the presenter.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWorkPresenterMembersInjector {
  public static void injectErrorHandler(MyWorkPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct assignment with no null check; whatever the caller passes, including null, ends up in
    // the field.
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(MyWorkPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(MyWorkPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(MyWorkPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
