package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.ActivityAccessor;
import com.jalsator.wzzyy.contract.RealPayModel2;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new RealPayPresenter per get(), passing RealPayModel2 and ActivityAccessor to the
 * constructor and injecting the remaining four dependencies afterwards.
 */
public final class RealPayPresenter_Factory implements b_2<RealPayPresenter> {

  private final a_2<RealPayModel2> modelProvider;

  private final a_2<ActivityAccessor> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * The six providers are kept unchanged. A null one surfaces only when get() calls it.
   */
  public RealPayPresenter_Factory(
      a_2<RealPayModel2> modelProvider,
      a_2<ActivityAccessor> repositoryProvider,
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

  @Override
  public RealPayPresenter get() {
    // Field injection follows construction, so the constructor must not use the injected fields.
    RealPayPresenter instance =
        new RealPayPresenter(modelProvider.get(), repositoryProvider.get());
    // Every call queries each provider again. Whether the same object comes back depends on the
    // provider.
    RealPayPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RealPayPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    RealPayPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RealPayPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static RealPayPresenter_Factory create(
      a_2<RealPayModel2> modelProvider,
      a_2<ActivityAccessor> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new RealPayPresenter_Factory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
