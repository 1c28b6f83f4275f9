/*
 * Creates ShortAuditionListPresenter objects as a Dagger Factory. Each get() call resolves a
 * TtsListModel and a DualListView for the constructor. It then resolves four more dependencies and
 * routes them through ShortAuditionListPresenterMembersInjector into the presenter's m-prefixed
 * fields, in this order: error handler, application, image loader, app manager. The factory holds
 * only its providers, so every call constructs a new presenter.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.DualListView;
import com.jalsator.wzzyy.contract.TtsListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShortAuditionListPresenterFactory
    implements Factory<ShortAuditionListPresenter> {
  /**
   * Each provider is resolved once per get() call and never during construction of the factory.
   */
  private final Provider<TtsListModel> repositoryProvider;

  private final Provider<DualListView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShortAuditionListPresenterFactory(
      Provider<TtsListModel> repositoryProvider,
      Provider<DualListView> rootViewProvider,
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
   * Equivalent to the constructor; it forwards the six providers unchanged and in order.
   */
  public static ShortAuditionListPresenterFactory create(
      Provider<TtsListModel> repositoryProvider,
      Provider<DualListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShortAuditionListPresenterFactory(
        repositoryProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public ShortAuditionListPresenter get() {
    // The presenter's constructor sees only the model and view. mErrorHandler, mApplication,
    // mImageLoader and mAppManager are still null until the calls below.
    ShortAuditionListPresenter instance =
        new ShortAuditionListPresenter(repositoryProvider.get(), rootViewProvider.get());
    // If any of these provider calls throws, get() propagates it and the half-injected presenter
    // is dropped.
    ShortAuditionListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ShortAuditionListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShortAuditionListPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ShortAuditionListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
