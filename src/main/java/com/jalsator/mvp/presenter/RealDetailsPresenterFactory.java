/*
 * Provides RealDetailsPresenter instances. The PlayerInfoModel and PlayerView providers supply the
 * constructor arguments, and the values of the four service providers are then assigned through
 * RealDetailsPresenter_MembersInjector. The class keeps providers instead of resolved objects, so
 * each get() resolves all six again and returns a presenter not shared with earlier calls.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.PlayerInfoModel;
import com.jalsator.wzzyy.contract.PlayerView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * As a Dagger Factory, it also serves as a Provider of RealDetailsPresenter.
 */
public final class RealDetailsPresenterFactory implements Factory<RealDetailsPresenter> {
  private final Provider<PlayerInfoModel> modelProvider;

  private final Provider<PlayerView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The six arguments are stored untouched; nothing is validated or resolved yet.
   */
  public RealDetailsPresenterFactory(
      Provider<PlayerInfoModel> modelProvider,
      Provider<PlayerView> repositoryProvider,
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
   * Has the same effect as the public constructor.
   */
  public static RealDetailsPresenterFactory create(
      Provider<PlayerInfoModel> modelProvider,
      Provider<PlayerView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RealDetailsPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public RealDetailsPresenter get() {
    // Field injection happens only after this line, so the presenter's constructor sees none of
    // the four services this factory sets.
    RealDetailsPresenter instance = new RealDetailsPresenter(modelProvider.get(), repositoryProvider.get());
    RealDetailsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RealDetailsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    RealDetailsPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RealDetailsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Three get() calls, for example, create three presenters and make eighteen provider calls.
    return instance;
  }
}
