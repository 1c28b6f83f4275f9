package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method writes one ForgetPwdPresenter field directly, so the fields must stay accessible
 * from this package. Values are not validated, and a null is stored as given.
 */
public final class ForgetPwdPresenterMembersInjector implements b_2<ForgetPwdPresenter> {
  public static void injectErrorHandler(ForgetPwdPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(ForgetPwdPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(ForgetPwdPresenter instance, com.jess.arms.b.e.b_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(ForgetPwdPresenter instance, f_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
