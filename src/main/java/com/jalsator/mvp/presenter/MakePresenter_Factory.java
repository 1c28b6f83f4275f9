/*
 * Supplies MakePresenter objects assembled from six providers. get builds the presenter from a
 * DubberModel and a MessageView, then passes the error handler, application, image loader and app
 * manager to MakePresenter_MembersInjector, which writes them onto the instance. The static create
 * method is a thin wrapper over the constructor, so callers may use either one.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.DubberModel;
import com.jalsator.wzzyy.contract.MessageView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MakePresenter_Factory implements Factory<MakePresenter> {

  private final Provider<DubberModel> modelProvider;

  /**
   * Source of the MessageView given to the MakePresenter constructor as its second argument.
   */
  private final Provider<MessageView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MakePresenter_Factory(
      Provider<DubberModel> modelProvider,
      Provider<MessageView> repositoryProvider,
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
  public MakePresenter get() {
    // Every invocation builds a separate presenter, and each provider's get is called exactly once
    // per invocation.
    MakePresenter instance =
        new MakePresenter(modelProvider.get(), repositoryProvider.get());
    // Injection must follow construction because each setter writes to the instance just created.
    // A throw from any of these providers aborts get before the presenter escapes.
    MakePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MakePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MakePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MakePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MakePresenter_Factory create(
      Provider<DubberModel> modelProvider,
      Provider<MessageView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MakePresenter_Factory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
