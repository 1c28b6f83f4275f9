/*
 * Assembles MakeRealPersonPresenter objects for dependency injection. The SplashModel and
 * ActivityCarrier providers supply the two constructor arguments. The other four providers are
 * read after construction and their values are pushed into the presenter by
 * MakeRealPersonPresenter_MembersInjector. The six providers are final and set only in the
 * constructor, which the static create method calls unchanged.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.ActivityCarrier;
import com.jalsator.wzzyy.contract.SplashModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MakeRealPersonPresenter_Factory implements Factory<MakeRealPersonPresenter> {

  private final Provider<SplashModel> modelProvider;

  /**
   * Gives the ActivityCarrier that the presenter receives as its second constructor parameter.
   */
  private final Provider<ActivityCarrier> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MakeRealPersonPresenter_Factory(
      Provider<SplashModel> modelProvider,
      Provider<ActivityCarrier> repositoryProvider,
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

  @Override
  public MakeRealPersonPresenter get() {
    // Nothing is cached between calls, so every get yields a new presenter, and the model provider
    // is consulted before the carrier provider.
    MakeRealPersonPresenter instance =
        new MakeRealPersonPresenter(modelProvider.get(), repositoryProvider.get());
    // The four setters run in a fixed order after the constructor returns, so values injected here
    // are unavailable inside the constructor. Should a provider throw, the exception leaves get
    // and the instance is dropped.
    MakeRealPersonPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MakeRealPersonPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MakeRealPersonPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MakeRealPersonPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MakeRealPersonPresenter_Factory create(
      Provider<SplashModel> modelProvider,
      Provider<ActivityCarrier> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MakeRealPersonPresenter_Factory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
