package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.ActivityGateway;
import com.jalsator.wzzyy.contract.UserModel2;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call yields a new MainPresenter. No caching takes place, so repeated calls give
 * separate presenters.
 */
public final class MainPresenterFactory implements b_2<MainPresenter> {
  private final a_2<UserModel2> modelProvider;

  private final a_2<ActivityGateway> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Keeps the six suppliers as passed, without null checks. A null one fails only inside get().
   */
  public MainPresenterFactory(
      a_2<UserModel2> modelProvider,
      a_2<ActivityGateway> repositoryProvider,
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
   * Equivalent to the constructor. A new factory is returned on every call.
   */
  public static MainPresenterFactory create(
      a_2<UserModel2> modelProvider,
      a_2<ActivityGateway> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new MainPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MainPresenter get() {
    // Only the UserModel2 and the ActivityGateway from repositoryProvider are constructor
    // arguments. The four injected fields are unset while the constructor executes.
    MainPresenter instance = new MainPresenter(modelProvider.get(), repositoryProvider.get());
    // Field injection follows construction. Each supplier is asked once per presenter.
    MainPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
