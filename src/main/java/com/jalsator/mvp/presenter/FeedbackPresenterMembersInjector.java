/*
 * Static setters that fill four fields of an already constructed FeedbackPresenter.
 * FeedbackPresenterFactory.get() calls them one after another once the constructor has returned.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterMembersInjector {
  public static void injectErrorHandler(
      FeedbackPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a direct field write with no null check, so a null argument is stored as given.
    // Because this class writes the field from outside FeedbackPresenter, the field cannot be
    // private.
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(
      FeedbackPresenter instance,
      Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(
      FeedbackPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(
      FeedbackPresenter instance,
      AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
