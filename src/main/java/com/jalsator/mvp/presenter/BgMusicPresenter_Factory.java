/*
 * Builds BgMusicPresenter objects for the Dagger graph from six providers held since construction.
 * Each get call pulls a BgMusicModel2 and a ManagerView for the presenter's constructor. It then
 * pulls the other four values and writes them into the new presenter through
 * BgMusicPresenter_MembersInjector. The static create method only forwards to the constructor, so
 * both routes yield an equivalent factory.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.BgMusicModel2;
import com.jalsator.wzzyy.contract.ManagerView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BgMusicPresenter_Factory implements Factory<BgMusicPresenter> {

  private final Provider<BgMusicModel2> modelProvider;

  /**
   * Supplies the ManagerView passed as the presenter's second constructor argument.
   */
  private final Provider<ManagerView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BgMusicPresenter_Factory(
      Provider<BgMusicModel2> modelProvider,
      Provider<ManagerView> repositoryProvider,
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
  public BgMusicPresenter get() {
    // A new presenter is built on every call, and the model and view providers are each asked once
    // per call, in that order. Whether they hand back shared objects is up to the providers.
    BgMusicPresenter instance =
        new BgMusicPresenter(modelProvider.get(), repositoryProvider.get());
    // Field injection runs only after the constructor returns, so the constructor cannot rely on
    // this factory having set the four injected fields. If any provider here throws, the partly
    // injected presenter is never returned.
    BgMusicPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BgMusicPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BgMusicPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BgMusicPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BgMusicPresenter_Factory create(
      Provider<BgMusicModel2> modelProvider,
      Provider<ManagerView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BgMusicPresenter_Factory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
