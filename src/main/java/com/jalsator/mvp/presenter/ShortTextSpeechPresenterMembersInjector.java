/*
 * Writes four dependencies into a constructed ShortTextSpeechPresenter. The image loader goes into
 * the field named uiHelper and the app manager into pageHelper, while the error handler and
 * application use matching names.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShortTextSpeechPresenterMembersInjector {
  public static void injectErrorHandler(
      ShortTextSpeechPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(
      ShortTextSpeechPresenter instance,
      Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(
      ShortTextSpeechPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    // The ImageLoader argument is stored in uiHelper. Code reading the image loader from this
    // presenter must use that field.
    instance.uiHelper = mImageLoader;
  }

  public static void injectAppManager(
      ShortTextSpeechPresenter instance,
      AppManager mAppManager) {
    // The AppManager argument lands in pageHelper, assigned directly with no null check.
    instance.pageHelper = mAppManager;
  }
}
