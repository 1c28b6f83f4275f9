package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.PlayerInfoModel;
import com.jalsator.wzzyy.contract.PlayerView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new RealDetailsPresenter for every get() call. Instances are never reused between
 * calls.
 */
public final class RealDetailsPresenterFactory implements b_2<RealDetailsPresenter> {
  private final a_2<PlayerInfoModel> modelProvider;

  private final a_2<PlayerView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Holds the six suppliers as given and does not check them for null. A null supplier is noticed
   * only in get().
   */
  public RealDetailsPresenterFactory(
      a_2<PlayerInfoModel> modelProvider,
      a_2<PlayerView> repositoryProvider,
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
   * Same effect as the constructor. Each call builds a separate factory.
   */
  public static RealDetailsPresenterFactory create(
      a_2<PlayerInfoModel> modelProvider,
      a_2<PlayerView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new RealDetailsPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public RealDetailsPresenter get() {
    // The PlayerInfoModel and the PlayerView from repositoryProvider go to the constructor. The
    // error handler, application, image loader and app manager are not yet assigned there.
    RealDetailsPresenter instance = new RealDetailsPresenter(modelProvider.get(), repositoryProvider.get());
    // These setters run after construction. Each supplier's get() is called once per presenter
    // built.
    RealDetailsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RealDetailsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    RealDetailsPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RealDetailsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
