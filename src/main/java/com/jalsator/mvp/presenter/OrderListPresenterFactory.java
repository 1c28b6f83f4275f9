/*
 * Supplies OrderListPresenter objects to Dagger. get() constructs a presenter from a PayOrderModel
 * and a TipView, then uses OrderListPresenterMembersInjector to fill its error handler,
 * application, image loader and app manager from the stored providers. The constructor, and
 * create() which simply forwards to it, save the six providers untouched, and no presenter is
 * retained between calls.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.PayOrderModel;
import com.jalsator.wzzyy.contract.TipView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory to create OrderListPresenter instance.
 *
 */
public final class OrderListPresenterFactory implements Factory<OrderListPresenter> {
  private final Provider<PayOrderModel> modelProvider;

  /**
   * Provides the TipView handed to the constructor alongside the model.
   */
  private final Provider<TipView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderListPresenterFactory(
      Provider<PayOrderModel> modelProvider,
      Provider<TipView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OrderListPresenter get() {
    // The object has to be built before any field injection, since the setters operate on an
    // existing instance; each get() therefore yields a separate presenter.
    OrderListPresenter instance =
        new OrderListPresenter(modelProvider.get(), rootViewProvider.get());
    // If any provider call throws, get() exits early and the partially injected presenter is
    // discarded rather than returned.
    OrderListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Each call returns a new factory; separate factories given the same providers behave
   * identically.
   */
  public static OrderListPresenterFactory create(
      Provider<PayOrderModel> modelProvider,
      Provider<TipView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderListPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
