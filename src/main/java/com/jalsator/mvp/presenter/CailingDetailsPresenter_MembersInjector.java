package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign CailingDetailsPresenter's m-prefixed fields directly. A null argument
 * is stored unchanged, and the factory calls all four after construction.
 */
public final class CailingDetailsPresenter_MembersInjector implements b_2<CailingDetailsPresenter> {

  public static void injectErrorHandler(CailingDetailsPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(CailingDetailsPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(CailingDetailsPresenter instance, com.jess.arms.b.e.b_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(CailingDetailsPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }
}
