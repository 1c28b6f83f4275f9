/*
 * Writes four supplied services into fields of a LongTextSpeechPresenter through static setters.
 * The matching factory calls each setter once after constructing the presenter.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LongTextSpeechPresenterMembersInjector {
  public static void injectErrorHandler(LongTextSpeechPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(LongTextSpeechPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Like its siblings, this setter assigns directly with no null check, and calling it again
   * replaces the earlier value.
   */
  public static void injectImageLoader(LongTextSpeechPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectAppManager(LongTextSpeechPresenter instance, AppManager appManager) {
    instance.cacheManager = appManager;
  }
}
