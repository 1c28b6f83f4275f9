package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CailingTemplatePresenterMembersInjector implements b_2<CailingTemplatePresenter> {
  public static void injectErrorHandler(CailingTemplatePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(CailingTemplatePresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(CailingTemplatePresenter instance,
      com.jess.arms.b.e.b_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(CailingTemplatePresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }
}
