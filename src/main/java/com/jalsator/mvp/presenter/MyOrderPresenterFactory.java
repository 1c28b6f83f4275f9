/*
 * Creates MyOrderPresenter instances as a Dagger Factory. get() passes an OrderModel and an
 * OrderAdapterView from its first two providers to the presenter's constructor. It then fills four
 * more dependencies through MyOrderPresenterMembersInjector, in this order: error handler,
 * application, image loader, app manager. The factory stores only providers, so each get() call
 * constructs a new presenter.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.OrderAdapterView;
import com.jalsator.wzzyy.contract.OrderModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOrderPresenterFactory implements Factory<MyOrderPresenter> {
  /**
   * None of these providers is called in the constructor; each is resolved once for every
   * presenter get() builds.
   */
  private final Provider<OrderModel> repositoryProvider;

  private final Provider<OrderAdapterView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyOrderPresenterFactory(
      Provider<OrderModel> repositoryProvider,
      Provider<OrderAdapterView> rootViewProvider,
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
   * Only forwards the six providers, in the same order, to the constructor.
   */
  public static MyOrderPresenterFactory create(
      Provider<OrderModel> repositoryProvider,
      Provider<OrderAdapterView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyOrderPresenterFactory(
        repositoryProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public MyOrderPresenter get() {
    // The four fields injected below are still null while MyOrderPresenter's constructor runs.
    // Only the model and view are usable there.
    MyOrderPresenter instance =
        new MyOrderPresenter(repositoryProvider.get(), rootViewProvider.get());
    // If a provider throws during these calls, get() exits with that exception and the partly
    // injected presenter is discarded.
    MyOrderPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyOrderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyOrderPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyOrderPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
