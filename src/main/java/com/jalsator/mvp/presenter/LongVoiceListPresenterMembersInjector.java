/*
 * Static setters that copy four services into a LongVoiceListPresenter after it is built, each a
 * single assignment. LongVoiceListPresenterFactory invokes them in a fixed order.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Has no instances and no state. The presenter's target fields must be reachable from this package
 * for the assignments to compile.
 */
public final class LongVoiceListPresenterMembersInjector {
  public static void injectErrorHandler(LongVoiceListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(LongVoiceListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LongVoiceListPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectAppManager(LongVoiceListPresenter instance, AppManager appManager) {
    instance.cacheManager = appManager;
  }
}
