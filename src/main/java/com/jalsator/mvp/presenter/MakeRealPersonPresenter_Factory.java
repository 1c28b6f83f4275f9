package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.ActivityCarrier;
import com.jalsator.wzzyy.contract.SplashModel;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() returns a new MakeRealPersonPresenter built from SplashModel and ActivityCarrier,
 * then fills in four more fields through the members injector.
 */
public final class MakeRealPersonPresenter_Factory implements b_2<MakeRealPersonPresenter> {

  private final a_2<SplashModel> modelProvider;

  private final a_2<ActivityCarrier> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * There are no checks on the providers. They are only invoked inside get(), once each per
   * presenter created.
   */
  public MakeRealPersonPresenter_Factory(
      a_2<SplashModel> modelProvider,
      a_2<ActivityCarrier> repositoryProvider,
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
  public MakeRealPersonPresenter get() {
    // Constructor first, fields second, so the error handler, application, image loader and app
    // manager are not yet set by this factory during construction.
    MakeRealPersonPresenter instance =
        new MakeRealPersonPresenter(modelProvider.get(), repositoryProvider.get());
    MakeRealPersonPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MakeRealPersonPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MakeRealPersonPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MakeRealPersonPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MakeRealPersonPresenter_Factory create(
      a_2<SplashModel> modelProvider,
      a_2<ActivityCarrier> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    // Static equivalent of the constructor.
    return new MakeRealPersonPresenter_Factory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
