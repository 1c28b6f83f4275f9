package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.DubbingPlayerModel;
import com.jalsator.wzzyy.contract.RealListView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a new RealListPresenter per get() call. Two values go through the constructor and four
 * through RealListPresenter_MembersInjector.
 */
public final class RealListPresenter_Factory implements b_2<RealListPresenter> {

  private final a_2<DubbingPlayerModel> modelProvider;

  private final a_2<RealListView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * All six providers are kept as passed in. None is null-checked or queried until get() runs.
   */
  public RealListPresenter_Factory(
      a_2<DubbingPlayerModel> modelProvider,
      a_2<RealListView> repositoryProvider,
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
  public RealListPresenter get() {
    // Construction comes first, so the injected fields are still unset by this factory while the
    // constructor runs.
    RealListPresenter instance =
        new RealListPresenter(modelProvider.get(), repositoryProvider.get());
    // Injection order is error handler, application, image loader, app manager. Each one asks its
    // provider anew per call.
    RealListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RealListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    RealListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RealListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static RealListPresenter_Factory create(
      a_2<DubbingPlayerModel> modelProvider,
      a_2<RealListView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new RealListPresenter_Factory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
