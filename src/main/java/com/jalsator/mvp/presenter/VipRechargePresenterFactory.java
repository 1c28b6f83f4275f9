package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.ItemListView;
import com.jalsator.wzzyy.contract.VipRechargeContract;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new VipRechargePresenter for every get() call. There is no caching, so each caller
 * gets its own presenter.
 */
public final class VipRechargePresenterFactory implements b_2<VipRechargePresenter> {
  private final a_2<VipRechargeContract> modelProvider;

  private final a_2<ItemListView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Saves the six suppliers unchanged and does not check them for null. Failures from a null
   * supplier surface in get().
   */
  public VipRechargePresenterFactory(
      a_2<VipRechargeContract> modelProvider,
      a_2<ItemListView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Does the same as the constructor and returns a new factory on each call.
   */
  public static VipRechargePresenterFactory create(
      a_2<VipRechargeContract> modelProvider,
      a_2<ItemListView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new VipRechargePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public VipRechargePresenter get() {
    // The VipRechargeContract model and the ItemListView from repositoryProvider are the only
    // constructor arguments. The constructor cannot rely on the four fields filled in below.
    VipRechargePresenter instance = new VipRechargePresenter(modelProvider.get(), repositoryProvider.get());
    // Injection order follows the four setters below, all after construction. Each supplier's
    // get() is called exactly once per presenter.
    VipRechargePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VipRechargePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VipRechargePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VipRechargePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
