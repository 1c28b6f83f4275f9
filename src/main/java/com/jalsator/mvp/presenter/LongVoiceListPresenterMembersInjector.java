package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that LongVoiceListPresenterFactory calls once the presenter exists. Each assigns
 * directly, replacing any earlier value, without null checks.
 */
public final class LongVoiceListPresenterMembersInjector implements b_2<LongVoiceListPresenter> {
  public static void injectErrorHandler(LongVoiceListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(LongVoiceListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LongVoiceListPresenter instance,
      com.jess.arms.b.e.b_2 imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectAppManager(LongVoiceListPresenter instance, f_2 appManager) {
    instance.cacheManager = appManager;
  }
}
