package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.PaymentModel;
import com.jalsator.wzzyy.contract.PlaceholderView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies StartupPageActivityPresenter objects. The six providers are only stored at
 * construction, and none is asked for a value until get() is called.
 */
public final class StartupPageActivityPresenterFactory
    implements b_2<StartupPageActivityPresenter> {
  private final a_2<PaymentModel> repositoryProvider;

  private final a_2<PlaceholderView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public StartupPageActivityPresenterFactory(
      a_2<PaymentModel> repositoryProvider,
      a_2<PlaceholderView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as calling the constructor. Every call returns a separate factory, with no sharing or
   * caching between calls.
   */
  public static StartupPageActivityPresenterFactory create(
      a_2<PaymentModel> repositoryProvider,
      a_2<PlaceholderView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new StartupPageActivityPresenterFactory(
        repositoryProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Nothing is cached: each get() builds a fresh presenter and takes one value from every
   * provider. The repository and root view arrive through the constructor. The error handler,
   * application, image loader and app manager are assigned only after it returns, so the
   * constructor cannot use them.
   */
  @Override
  public StartupPageActivityPresenter get() {
    StartupPageActivityPresenter instance =
        new StartupPageActivityPresenter(repositoryProvider.get(), rootViewProvider.get());
    StartupPageActivityPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    StartupPageActivityPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    StartupPageActivityPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    StartupPageActivityPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }
}
