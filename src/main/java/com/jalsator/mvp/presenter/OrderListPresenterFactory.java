package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.PayOrderModel;
import com.jalsator.wzzyy.contract.TipView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory to create OrderListPresenter instance.
 *
 */
public final class OrderListPresenterFactory implements b_2<OrderListPresenter> {
  /**
   * Providers are only stored here. Nothing is fetched from them until get() runs.
   */
  private final a_2<PayOrderModel> modelProvider;

  private final a_2<TipView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public OrderListPresenterFactory(
      a_2<PayOrderModel> modelProvider,
      a_2<TipView> rootViewProvider,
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
   * Builds a new OrderListPresenter on every call. Whether dependencies are shared depends only on
   * what each provider's get() returns.
   */
  @Override
  public OrderListPresenter get() {
    OrderListPresenter instance =
        new OrderListPresenter(modelProvider.get(), rootViewProvider.get());
    // These fields are set after the constructor returns, so they are still unset inside the
    // OrderListPresenter constructor.
    OrderListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor. No argument is checked, so a null provider fails only when get()
   * calls it.
   */
  public static OrderListPresenterFactory create(
      a_2<PayOrderModel> modelProvider,
      a_2<TipView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new OrderListPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
