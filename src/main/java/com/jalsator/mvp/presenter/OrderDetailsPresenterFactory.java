package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.TextLabelsView;
import com.jalsator.wzzyy.contract.UserInfoModel;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies OrderDetailsPresenter objects. The six providers are kept exactly as passed, and none
 * is queried before get() runs.
 */
public final class OrderDetailsPresenterFactory implements b_2<OrderDetailsPresenter> {
  private final a_2<UserInfoModel> repositoryProvider;

  private final a_2<TextLabelsView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public OrderDetailsPresenterFactory(
      a_2<UserInfoModel> repositoryProvider,
      a_2<TextLabelsView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as calling the constructor. Each call returns a separate factory instance with no caching
   * across calls.
   */
  public static OrderDetailsPresenterFactory create(
      a_2<UserInfoModel> repositoryProvider,
      a_2<TextLabelsView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new OrderDetailsPresenterFactory(
        repositoryProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * A new presenter is made on every call, and each provider is asked exactly once. Only the
   * repository and root view reach the constructor. The other four fields are set afterwards, so
   * the constructor must not read them.
   */
  @Override
  public OrderDetailsPresenter get() {
    OrderDetailsPresenter instance =
        new OrderDetailsPresenter(repositoryProvider.get(), rootViewProvider.get());
    OrderDetailsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
