/*
 * Creates WebViewPresenter objects from six providers. A SimpleModel and a WebPageView go into the
 * constructor, then the error handler, application, image loader and app manager are set via
 * WebViewPresenterMembersInjector. No instance is cached, so each get() call yields a separate
 * presenter and triggers six provider lookups.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.SimpleModel;
import com.jalsator.wzzyy.contract.WebPageView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Being a Dagger Factory, it can be bound wherever a Provider of WebViewPresenter is needed.
 */
public final class WebViewPresenterFactory implements Factory<WebViewPresenter> {
  private final Provider<SimpleModel> modelProvider;

  private final Provider<WebPageView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the providers for later; none is invoked during construction.
   */
  public WebViewPresenterFactory(
      Provider<SimpleModel> modelProvider,
      Provider<WebPageView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static alternative to the constructor that forwards its arguments in the same order.
   */
  public static WebViewPresenterFactory create(
      Provider<SimpleModel> modelProvider,
      Provider<WebPageView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WebViewPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public WebViewPresenter get() {
    // The constructor gets only the model and view; the other four services are set after it
    // returns.
    WebViewPresenter instance = new WebViewPresenter(modelProvider.get(), repositoryProvider.get());
    WebViewPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WebViewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WebViewPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WebViewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // For example, calling get() twice returns two different WebViewPresenter objects after twelve
    // provider calls.
    return instance;
  }
}
