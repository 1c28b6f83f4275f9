/*
 * Produces BgMusicTypePresenter objects from six stored providers. get asks the HomeModel2 and
 * FragmentView providers for constructor arguments and creates a fresh presenter. It then fetches
 * the error handler, application, image loader and app manager in that order and hands each to the
 * matching BgMusicTypePresenter_MembersInjector setter. create is a plain static alias for the
 * constructor and adds no caching or validation.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.FragmentView;
import com.jalsator.wzzyy.contract.HomeModel2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BgMusicTypePresenter_Factory implements Factory<BgMusicTypePresenter> {

  private final Provider<HomeModel2> modelProvider;

  /**
   * Holds the FragmentView provider whose value becomes the second constructor argument.
   */
  private final Provider<FragmentView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BgMusicTypePresenter_Factory(
      Provider<HomeModel2> modelProvider,
      Provider<FragmentView> repositoryProvider,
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
  public BgMusicTypePresenter get() {
    // There is no memoisation here, so two get calls give two distinct presenters, though the
    // objects they receive depend on how each provider is scoped.
    BgMusicTypePresenter instance =
        new BgMusicTypePresenter(modelProvider.get(), repositoryProvider.get());
    // The order matters only in that the constructor must finish first, because the injector
    // writes into an already built instance. An exception from a later provider leaves that
    // instance discarded.
    BgMusicTypePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BgMusicTypePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BgMusicTypePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BgMusicTypePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BgMusicTypePresenter_Factory create(
      Provider<HomeModel2> modelProvider,
      Provider<FragmentView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BgMusicTypePresenter_Factory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
