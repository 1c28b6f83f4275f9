/*
 * Assembles LongVoiceListPresenter instances from six providers. The TtsCategoryModel and
 * HeaderFooterView values are constructor arguments. The error handler, application, image loader
 * and app manager arrive afterwards via LongVoiceListPresenterMembersInjector. Apart from its
 * final provider references the factory holds no state, so it can be reused and each get() yields
 * an independent presenter.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.HeaderFooterView;
import com.jalsator.wzzyy.contract.TtsCategoryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LongVoiceListPresenterFactory implements Factory<LongVoiceListPresenter> {
  /**
   * The first two providers feed the presenter's constructor, in this order; the other four feed
   * field setters.
   */
  private final Provider<TtsCategoryModel> modelProvider;

  private final Provider<HeaderFooterView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no lookups.
   */
  public LongVoiceListPresenterFactory(
      Provider<TtsCategoryModel> modelProvider,
      Provider<HeaderFooterView> repositoryProvider,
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
   * Forwards all six arguments unchanged to the constructor.
   */
  public static LongVoiceListPresenterFactory create(
      Provider<TtsCategoryModel> modelProvider,
      Provider<HeaderFooterView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LongVoiceListPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public LongVoiceListPresenter get() {
    // A provider that throws here stops get() before any field is injected.
    LongVoiceListPresenter instance = new LongVoiceListPresenter(modelProvider.get(), repositoryProvider.get());
    LongVoiceListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LongVoiceListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LongVoiceListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LongVoiceListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Two calls give two separate presenters, never the same object, since nothing is stored
    // between calls.
    return instance;
  }
}
