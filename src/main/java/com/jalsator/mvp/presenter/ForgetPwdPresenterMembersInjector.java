/*
 * Writes an error handler, application, image loader and app manager into fields of a
 * ForgetPwdPresenter. ForgetPwdPresenterFactory calls these setters after construction.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPwdPresenterMembersInjector {
  public static void injectErrorHandler(ForgetPwdPresenter instance, RxErrorHandler mErrorHandler) {
    // Plain assignment with no checks, so null is stored as given. The target field has to be
    // visible from this class in the same package.
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(ForgetPwdPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(ForgetPwdPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(ForgetPwdPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
