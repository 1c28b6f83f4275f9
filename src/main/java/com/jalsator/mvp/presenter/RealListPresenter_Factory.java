/*
 * Constructs RealListPresenter objects for the injection graph. The DubbingPlayerModel and
 * RealListView providers feed the constructor. The four shared dependencies are then fetched and
 * assigned through RealListPresenter_MembersInjector in the order error handler, application,
 * image loader, app manager. The static create method only forwards its providers to the
 * constructor, and no field changes after the factory is built.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.DubbingPlayerModel;
import com.jalsator.wzzyy.contract.RealListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealListPresenter_Factory implements Factory<RealListPresenter> {

  private final Provider<DubbingPlayerModel> modelProvider;

  /**
   * Yields the RealListView handed to the presenter constructor together with the model.
   */
  private final Provider<RealListView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RealListPresenter_Factory(
      Provider<DubbingPlayerModel> modelProvider,
      Provider<RealListView> repositoryProvider,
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
  public RealListPresenter get() {
    // Each get produces a distinct presenter, calling the model provider and then the view
    // provider exactly once.
    RealListPresenter instance =
        new RealListPresenter(modelProvider.get(), repositoryProvider.get());
    // Because these setters target the finished instance, the constructor cannot observe the
    // injected values. If any provider throws here, get exits by exception and returns no
    // presenter.
    RealListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RealListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    RealListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RealListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static RealListPresenter_Factory create(
      Provider<DubbingPlayerModel> modelProvider,
      Provider<RealListView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RealListPresenter_Factory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
