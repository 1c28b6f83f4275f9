package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.TextPayContract;
import com.jalsator.wzzyy.contract.ActivityHostView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory to create TextPayPresenter instance.
 *
 */
public final class TextPayPresenterFactory implements b_2<TextPayPresenter> {
  /**
   * Providers are stored untouched. Nothing is resolved during construction of the factory.
   */
  private final a_2<TextPayContract> modelProvider;

  private final a_2<ActivityHostView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public TextPayPresenterFactory(
      a_2<TextPayContract> modelProvider,
      a_2<ActivityHostView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Makes a fresh TextPayPresenter every time, calling each provider's get() exactly once.
   */
  @Override
  public TextPayPresenter get() {
    TextPayPresenter instance =
        new TextPayPresenter(modelProvider.get(), rootViewProvider.get());
    // The four field injections run after the constructor. TextPayPresenter's constructor cannot
    // rely on errorHandler, application, imageLoader or appManager.
    TextPayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TextPayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TextPayPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TextPayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor. Null providers pass through unchecked and fail only when
   * get() is invoked.
   */
  public static TextPayPresenterFactory create(
      a_2<TextPayContract> modelProvider,
      a_2<ActivityHostView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new TextPayPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
