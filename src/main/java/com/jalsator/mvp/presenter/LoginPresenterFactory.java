package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.UserApi;
import com.jalsator.wzzyy.contract.CheckBoxView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory to create LoginPresenter instance.
 *
 */
public final class LoginPresenterFactory implements b_2<LoginPresenter> {
  /**
   * Stored without being called. Resolution is deferred to get().
   */
  private final a_2<UserApi> modelProvider;

  private final a_2<CheckBoxView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public LoginPresenterFactory(
      a_2<UserApi> modelProvider,
      a_2<CheckBoxView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new LoginPresenter on each call. Sharing of the model, view or other objects depends
   * on the providers alone.
   */
  @Override
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after construction, so these four fields are unset while the LoginPresenter constructor
    // runs. Constructor code must not use them.
    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Mirrors the constructor. A null provider is not rejected here and fails only when get() calls
   * it.
   */
  public static LoginPresenterFactory create(
      a_2<UserApi> modelProvider,
      a_2<CheckBoxView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new LoginPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
