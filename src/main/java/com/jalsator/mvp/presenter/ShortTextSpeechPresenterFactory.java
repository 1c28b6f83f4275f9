/*
 * Builds ShortTextSpeechPresenter instances for Dagger. get() resolves an AccountTtsModel and a
 * SearchView for the constructor. It then resolves an error handler, application, image loader and
 * app manager and passes each to ShortTextSpeechPresenterMembersInjector, which writes them into
 * the presenter. Every call builds a new presenter from whatever the providers return at that
 * moment.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.AccountTtsModel;
import com.jalsator.wzzyy.contract.SearchView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShortTextSpeechPresenterFactory
    implements Factory<ShortTextSpeechPresenter> {
  /**
   * Providers are stored, not their values, so no dependency is created until a presenter is
   * requested.
   */
  private final Provider<AccountTtsModel> repositoryProvider;

  private final Provider<SearchView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShortTextSpeechPresenterFactory(
      Provider<AccountTtsModel> repositoryProvider,
      Provider<SearchView> rootViewProvider,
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
   * Forwards the six providers, in the same order, to the constructor and returns the new factory.
   */
  public static ShortTextSpeechPresenterFactory create(
      Provider<AccountTtsModel> repositoryProvider,
      Provider<SearchView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShortTextSpeechPresenterFactory(
        repositoryProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public ShortTextSpeechPresenter get() {
    // Only the model and view reach ShortTextSpeechPresenter's constructor. The four values
    // injected below arrive after it returns, so they are null during construction.
    ShortTextSpeechPresenter instance =
        new ShortTextSpeechPresenter(repositoryProvider.get(), rootViewProvider.get());
    // Injection order is error handler, application, image loader, app manager. Any exception from
    // a provider leaves get() without returning the presenter.
    ShortTextSpeechPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ShortTextSpeechPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShortTextSpeechPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ShortTextSpeechPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
