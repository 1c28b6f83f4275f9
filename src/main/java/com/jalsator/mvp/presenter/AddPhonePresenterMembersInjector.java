/*
 * Assigns four shared services to the m-prefixed fields of an AddPhonePresenter, one static setter
 * per field. AddPhonePresenterFactory calls all four right after construction.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter overwrites its field unconditionally, so a null argument leaves the field null.
 */
public final class AddPhonePresenterMembersInjector {
  public static void injectErrorHandler(AddPhonePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(AddPhonePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(AddPhonePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AddPhonePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
