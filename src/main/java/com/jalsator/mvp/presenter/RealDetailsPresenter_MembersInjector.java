/*
 * Injects four dependencies into the plain-named errorHandler, application, imageLoader and
 * appManager fields of an existing RealDetailsPresenter.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealDetailsPresenter_MembersInjector {

  /**
   * Each static setter dereferences instance and assigns directly, so null instances throw
   * NullPointerException while null dependencies are stored.
   */
  public static void injectErrorHandler(RealDetailsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RealDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RealDetailsPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RealDetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
