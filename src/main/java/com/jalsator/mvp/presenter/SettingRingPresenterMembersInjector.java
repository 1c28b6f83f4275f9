package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingRingPresenterMembersInjector implements b_2<SettingRingPresenter> {
  public static void injectErrorHandler(SettingRingPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(SettingRingPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(SettingRingPresenter instance,
      com.jess.arms.b.e.b_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(SettingRingPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }
}
