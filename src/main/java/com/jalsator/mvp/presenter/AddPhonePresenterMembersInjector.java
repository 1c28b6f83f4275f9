package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that fill the m-prefixed fields of AddPhonePresenter after construction. Each
 * overwrites the field, with no null check.
 */
public final class AddPhonePresenterMembersInjector implements b_2<AddPhonePresenter> {
  public static void injectErrorHandler(AddPhonePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(AddPhonePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(AddPhonePresenter instance,
      com.jess.arms.b.e.b_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AddPhonePresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }
}
