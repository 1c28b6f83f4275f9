package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes ShortAuditionListPresenter fields directly from outside the class, so they must not
 * become private. Arguments are neither checked nor copied here; a null argument leaves that field
 * null.
 */
public final class ShortAuditionListPresenterMembersInjector implements
    b_2<ShortAuditionListPresenter> {
  public static void injectErrorHandler(
      ShortAuditionListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(
      ShortAuditionListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(
      ShortAuditionListPresenter instance,
      com.jess.arms.b.e.b_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(
      ShortAuditionListPresenter instance,
      f_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
