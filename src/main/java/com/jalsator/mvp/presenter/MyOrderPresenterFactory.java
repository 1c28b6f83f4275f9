package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.OrderAdapterView;
import com.jalsator.wzzyy.contract.OrderModel;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies MyOrderPresenter objects from six held providers. Creating the factory fetches nothing;
 * values are pulled only when get() runs.
 */
public final class MyOrderPresenterFactory implements b_2<MyOrderPresenter> {
  private final a_2<OrderModel> repositoryProvider;

  private final a_2<OrderAdapterView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public MyOrderPresenterFactory(
      a_2<OrderModel> repositoryProvider,
      a_2<OrderAdapterView> rootViewProvider,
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
   * Same as calling the constructor. Each call returns a separate factory, and nothing is shared
   * or cached between them.
   */
  public static MyOrderPresenterFactory create(
      a_2<OrderModel> repositoryProvider,
      a_2<OrderAdapterView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new MyOrderPresenterFactory(
        repositoryProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Each call builds a new presenter and asks every provider for exactly one value. The repository
   * and root view go into the constructor. The other four fields are assigned only after it
   * returns, so the constructor must not rely on them.
   */
  @Override
  public MyOrderPresenter get() {
    MyOrderPresenter instance =
        new MyOrderPresenter(repositoryProvider.get(), rootViewProvider.get());
    MyOrderPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyOrderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyOrderPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyOrderPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
