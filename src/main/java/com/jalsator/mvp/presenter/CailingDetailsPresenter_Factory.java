package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.AccountModel;
import com.jalsator.wzzyy.contract.StatusView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new CailingDetailsPresenter on each get(). AccountModel and StatusView go to the
 * constructor, then four fields are injected.
 */
public final class CailingDetailsPresenter_Factory implements b_2<CailingDetailsPresenter> {

  private final a_2<AccountModel> modelProvider;

  private final a_2<StatusView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Providers are stored as passed, with no null check. None is called before get().
   */
  public CailingDetailsPresenter_Factory(
      a_2<AccountModel> modelProvider,
      a_2<StatusView> repositoryProvider,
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
  public CailingDetailsPresenter get() {
    // The constructor runs before injection, so the error handler, application, image loader and
    // app manager fields are unset by this factory while it runs.
    CailingDetailsPresenter instance =
        new CailingDetailsPresenter(modelProvider.get(), repositoryProvider.get());
    CailingDetailsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CailingDetailsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CailingDetailsPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CailingDetailsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CailingDetailsPresenter_Factory create(
      a_2<AccountModel> modelProvider,
      a_2<StatusView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    // Static shortcut that simply forwards to the constructor.
    return new CailingDetailsPresenter_Factory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
