package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.ActivityBinder;
import com.jalsator.wzzyy.contract.LoginModel2;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a new RegisterPresenter from LoginModel2 and ActivityBinder, then sets four
 * more fields through RegisterPresenter_MembersInjector.
 */
public final class RegisterPresenter_Factory implements b_2<RegisterPresenter> {

  private final a_2<LoginModel2> modelProvider;

  private final a_2<ActivityBinder> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Providers are stored as given. A null provider fails only when get() calls it.
   */
  public RegisterPresenter_Factory(
      a_2<LoginModel2> modelProvider,
      a_2<ActivityBinder> repositoryProvider,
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
  public RegisterPresenter get() {
    // Construction precedes injection, so the constructor sees none of the injected fields from
    // this factory.
    RegisterPresenter instance =
        new RegisterPresenter(modelProvider.get(), repositoryProvider.get());
    RegisterPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RegisterPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    RegisterPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RegisterPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static RegisterPresenter_Factory create(
      a_2<LoginModel2> modelProvider,
      a_2<ActivityBinder> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    // Static form of the constructor. No provider is queried here.
    return new RegisterPresenter_Factory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
