/*
 * Constructs VipRechargePresenter objects. The VipRechargeContract and ItemListView providers
 * supply the two constructor arguments. Afterwards VipRechargePresenterMembersInjector receives
 * the error handler, application, image loader and app manager one after another. Since only
 * providers are held, each get() gives a new instance whose dependencies are whatever the
 * providers return at that moment.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.ItemListView;
import com.jalsator.wzzyy.contract.VipRechargeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The six final provider fields are the factory's only state.
 */
public final class VipRechargePresenterFactory implements Factory<VipRechargePresenter> {
  private final Provider<VipRechargeContract> modelProvider;

  private final Provider<ItemListView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assignment only; a null provider goes unnoticed until get() dereferences it.
   */
  public VipRechargePresenterFactory(
      Provider<VipRechargeContract> modelProvider,
      Provider<ItemListView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Forwards to the constructor without any extra logic.
   */
  public static VipRechargePresenterFactory create(
      Provider<VipRechargeContract> modelProvider,
      Provider<ItemListView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VipRechargePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public VipRechargePresenter get() {
    // The arguments are evaluated model first, then view, before the constructor body runs.
    VipRechargePresenter instance = new VipRechargePresenter(modelProvider.get(), repositoryProvider.get());
    VipRechargePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VipRechargePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VipRechargePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VipRechargePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The four setter calls finish before the presenter is handed back, so callers always receive
    // it with all four fields assigned.
    return instance;
  }
}
