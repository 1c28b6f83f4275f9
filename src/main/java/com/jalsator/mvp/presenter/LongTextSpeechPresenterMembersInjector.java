package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that LongTextSpeechPresenterFactory calls after construction. Each assigns its
 * argument straight to a field, replacing any previous value, without a null check.
 */
public final class LongTextSpeechPresenterMembersInjector implements b_2<LongTextSpeechPresenter> {
  public static void injectErrorHandler(LongTextSpeechPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(LongTextSpeechPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LongTextSpeechPresenter instance,
      com.jess.arms.b.e.b_2 imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectAppManager(LongTextSpeechPresenter instance, f_2 appManager) {
    instance.cacheManager = appManager;
  }
}
