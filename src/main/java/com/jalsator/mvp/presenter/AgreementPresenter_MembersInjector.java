package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into the presenter's m-prefixed fields. Renaming any of those
 * fields means updating the matching setter here.
 */
public final class AgreementPresenter_MembersInjector implements b_2<AgreementPresenter> {

  public static void injectErrorHandler(AgreementPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(AgreementPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(AgreementPresenter instance, com.jess.arms.b.e.b_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AgreementPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }
}
