/*
 * Produces RegisterPresenter objects for the injection graph from six stored providers. Each get
 * call draws a LoginModel2 and an ActivityBinder for the constructor. It then draws the error
 * handler, application, image loader and app manager and sets them via
 * RegisterPresenter_MembersInjector. The static create method simply calls the constructor with
 * the same six providers, in the same order.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.ActivityBinder;
import com.jalsator.wzzyy.contract.LoginModel2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {

  private final Provider<LoginModel2> modelProvider;

  /**
   * Delivers the ActivityBinder given to the presenter as its second constructor argument.
   */
  private final Provider<ActivityBinder> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RegisterPresenter_Factory(
      Provider<LoginModel2> modelProvider,
      Provider<ActivityBinder> repositoryProvider,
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
  public RegisterPresenter get() {
    // A brand-new presenter is made per call, with the model provider queried before the binder
    // provider.
    RegisterPresenter instance =
        new RegisterPresenter(modelProvider.get(), repositoryProvider.get());
    // These assignments follow the constructor, so the injected fields are not set by this factory
    // while the constructor runs. A failing provider makes get throw and discards the instance.
    RegisterPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RegisterPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    RegisterPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RegisterPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static RegisterPresenter_Factory create(
      Provider<LoginModel2> modelProvider,
      Provider<ActivityBinder> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisterPresenter_Factory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
