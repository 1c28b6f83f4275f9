/*
 * Creates RealPayPresenter objects from six providers captured in the constructor. get passes a
 * RealPayModel2 and an ActivityAccessor into the presenter's constructor. It then obtains the
 * error handler, application, image loader and app manager and writes them onto the new object
 * through RealPayPresenter_MembersInjector. The static create method returns a factory wired
 * exactly as the constructor would wire it.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.ActivityAccessor;
import com.jalsator.wzzyy.contract.RealPayModel2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealPayPresenter_Factory implements Factory<RealPayPresenter> {

  private final Provider<RealPayModel2> modelProvider;

  /**
   * Supplies the ActivityAccessor used as the presenter's second constructor argument.
   */
  private final Provider<ActivityAccessor> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RealPayPresenter_Factory(
      Provider<RealPayModel2> modelProvider,
      Provider<ActivityAccessor> repositoryProvider,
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
  public RealPayPresenter get() {
    // No instance is reused across calls, and the model provider runs before the accessor provider
    // on each call.
    RealPayPresenter instance =
        new RealPayPresenter(modelProvider.get(), repositoryProvider.get());
    // Construction must come first since each setter writes into the live instance. An exception
    // from any provider here ends get before the presenter is returned.
    RealPayPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RealPayPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    RealPayPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RealPayPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static RealPayPresenter_Factory create(
      Provider<RealPayModel2> modelProvider,
      Provider<ActivityAccessor> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RealPayPresenter_Factory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
