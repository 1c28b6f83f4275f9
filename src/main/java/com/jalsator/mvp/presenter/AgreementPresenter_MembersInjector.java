/*
 * Writes four dependencies straight into fields of an existing AgreementPresenter, using one
 * static setter per field, with no checks and no return value.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgreementPresenter_MembersInjector {

  /**
   * Each setter dereferences instance, so a null presenter throws NullPointerException, while a
   * null dependency is simply stored in the field.
   */
  public static void injectErrorHandler(AgreementPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(AgreementPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(AgreementPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AgreementPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
