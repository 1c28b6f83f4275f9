package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.HomeModel3;
import com.jalsator.wzzyy.contract.ActivityScreenView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory to create UserPresenter instance.
 *
 */
public final class UserPresenterFactory implements b_2<UserPresenter> {
  /**
   * Stored without calling get(). Resolution waits for this factory's get().
   */
  private final a_2<HomeModel3> modelProvider;

  private final a_2<ActivityScreenView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public UserPresenterFactory(
      a_2<HomeModel3> modelProvider,
      a_2<ActivityScreenView> rootViewProvider,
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
   * Creates a new UserPresenter on each call and queries every provider once per call.
   */
  @Override
  public UserPresenter get() {
    UserPresenter instance = new UserPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after construction, so errorHandler, application, imageLoader and appManager are unset
    // inside the UserPresenter constructor.
    UserPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Mirrors the constructor. No argument is validated, so a null provider fails only at get().
   */
  public static UserPresenterFactory create(
      a_2<HomeModel3> modelProvider,
      a_2<ActivityScreenView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new UserPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
