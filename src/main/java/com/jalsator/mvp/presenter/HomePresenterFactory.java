/*
 * Produces HomePresenter objects on demand as a Dagger Factory. get() first resolves a
 * MusicTemplateModel and an ImageListView and passes them to the constructor. It then resolves the
 * error handler, application, image loader and app manager and passes each to the matching
 * HomePresenterMembersInjector setter, which writes it into the presenter. Every call constructs
 * and returns a new presenter.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.ImageListView;
import com.jalsator.wzzyy.contract.MusicTemplateModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  /**
   * The providers are kept as they are, and resolution is deferred to each get() call. A provider
   * that fails therefore only surfaces when a presenter is requested.
   */
  private final Provider<MusicTemplateModel> repositoryProvider;

  private final Provider<ImageListView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomePresenterFactory(
      Provider<MusicTemplateModel> repositoryProvider,
      Provider<ImageListView> rootViewProvider,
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
   * Does the same as calling the constructor with these six providers in this order.
   */
  public static HomePresenterFactory create(
      Provider<MusicTemplateModel> repositoryProvider,
      Provider<ImageListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePresenterFactory(
        repositoryProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public HomePresenter get() {
    // Constructor arguments come first. The four injected dependencies are not set until the
    // following lines, so HomePresenter's constructor sees them as null.
    HomePresenter instance =
        new HomePresenter(repositoryProvider.get(), rootViewProvider.get());
    // Injection order is error handler, application, image loader, then app manager. An exception
    // from any provider stops get() before the presenter is returned.
    HomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
