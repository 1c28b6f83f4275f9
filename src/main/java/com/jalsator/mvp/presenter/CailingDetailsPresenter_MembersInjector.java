/*
 * Copies four supplied dependencies into the mErrorHandler, mApplication, mImageLoader and
 * mAppManager fields of an existing CailingDetailsPresenter.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CailingDetailsPresenter_MembersInjector {

  /**
   * Assignment happens unconditionally: a null argument overwrites the field with null, and a null
   * instance throws NullPointerException.
   */
  public static void injectErrorHandler(CailingDetailsPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(CailingDetailsPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(CailingDetailsPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(CailingDetailsPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
