/*
 * Supplies StartupPageActivityPresenter objects through Dagger's Factory. Each get() call resolves
 * a PaymentModel and a PlaceholderView for the constructor. It then resolves the error handler,
 * application, image loader and app manager and has StartupPageActivityPresenterMembersInjector
 * write them into the presenter's m-prefixed fields, in that order. The factory caches no
 * presenter, so each call returns a newly constructed one.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.PaymentModel;
import com.jalsator.wzzyy.contract.PlaceholderView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StartupPageActivityPresenterFactory
    implements Factory<StartupPageActivityPresenter> {
  /**
   * None of the six providers is resolved here; each yields a value only when get() runs, once per
   * presenter built.
   */
  private final Provider<PaymentModel> repositoryProvider;

  private final Provider<PlaceholderView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StartupPageActivityPresenterFactory(
      Provider<PaymentModel> repositoryProvider,
      Provider<PlaceholderView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a factory identical to one made with the constructor; the providers are forwarded in
   * the same order.
   */
  public static StartupPageActivityPresenterFactory create(
      Provider<PaymentModel> repositoryProvider,
      Provider<PlaceholderView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StartupPageActivityPresenterFactory(
        repositoryProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public StartupPageActivityPresenter get() {
    // The constructor runs with only the model and view. mErrorHandler, mApplication, mImageLoader
    // and mAppManager remain null until the injector calls that follow.
    StartupPageActivityPresenter instance =
        new StartupPageActivityPresenter(repositoryProvider.get(), rootViewProvider.get());
    // If any provider throws from here on, the exception ends get() and the partly filled
    // presenter is never handed out.
    StartupPageActivityPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    StartupPageActivityPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    StartupPageActivityPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    StartupPageActivityPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    // At this point all four fields have been set from the providers, unless a provider itself
    // returned null.
    return instance;
  }
}
