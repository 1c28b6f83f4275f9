/*
 * Writes four collaborators into a TemplatePresenter after TemplatePresenterFactory.get()
 * constructs it.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TemplatePresenterMembersInjector {
  /**
   * Unlike the other presenters' injectors, these setters target m-prefixed fields such as
   * mErrorHandler, so renaming those fields means changing this class; values, null included, are
   * stored unchecked.
   */
  public static void injectErrorHandler(
      TemplatePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(TemplatePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      TemplatePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(TemplatePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
