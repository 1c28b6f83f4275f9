/*
 * Supplies OrderDetailsPresenter instances through Dagger's Factory. get() resolves a
 * UserInfoModel and a TextLabelsView for the constructor. It then resolves the error handler,
 * application, image loader and app manager and passes each to
 * OrderDetailsPresenterMembersInjector, which stores it in the presenter. Nothing is cached in the
 * factory, so every call yields a freshly constructed presenter.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.TextLabelsView;
import com.jalsator.wzzyy.contract.UserInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailsPresenterFactory implements Factory<OrderDetailsPresenter> {
  /**
   * Kept as providers rather than values, so each dependency is fetched at the moment a presenter
   * is built, not when the factory is created.
   */
  private final Provider<UserInfoModel> repositoryProvider;

  private final Provider<TextLabelsView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderDetailsPresenterFactory(
      Provider<UserInfoModel> repositoryProvider,
      Provider<TextLabelsView> rootViewProvider,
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
   * Forwards to the constructor; the providers keep their positions, and mixing them up would fail
   * type checking only where the types differ.
   */
  public static OrderDetailsPresenterFactory create(
      Provider<UserInfoModel> repositoryProvider,
      Provider<TextLabelsView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderDetailsPresenterFactory(
        repositoryProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public OrderDetailsPresenter get() {
    // Only the model and view exist while OrderDetailsPresenter's constructor runs. The four
    // fields set below are null at that point.
    OrderDetailsPresenter instance =
        new OrderDetailsPresenter(repositoryProvider.get(), rootViewProvider.get());
    // Order of injection: error handler, application, image loader, app manager. Any provider
    // exception aborts get() before return.
    OrderDetailsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
