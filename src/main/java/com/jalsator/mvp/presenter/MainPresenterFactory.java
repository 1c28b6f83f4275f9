/*
 * Supplies MainPresenter objects to Dagger. A UserModel2 and an ActivityGateway become constructor
 * arguments, and four shared services are then injected into fields through
 * MainPresenter_MembersInjector. Each get() call performs six provider lookups and returns a
 * presenter that no other call shares.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.ActivityGateway;
import com.jalsator.wzzyy.contract.UserModel2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only the six final providers; no presenter is cached.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<UserModel2> modelProvider;

  private final Provider<ActivityGateway> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is resolved at construction time, so provider failures surface only when get() runs.
   */
  public MainPresenterFactory(
      Provider<UserModel2> modelProvider,
      Provider<ActivityGateway> repositoryProvider,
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

  public static MainPresenterFactory create(
      Provider<UserModel2> modelProvider,
      Provider<ActivityGateway> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to calling new MainPresenterFactory with the same arguments.
    return new MainPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MainPresenter get() {
    // Construction comes before injection, so this factory has not yet set the four service fields
    // while MainPresenter's constructor executes.
    MainPresenter instance = new MainPresenter(modelProvider.get(), repositoryProvider.get());
    MainPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // For example, calling get() twice produces two MainPresenter objects and twelve provider
    // get() calls.
    return instance;
  }
}
