/*
 * Creates ProgressPresenter instances in two stages. A DownloadModel and an ActivityView obtained
 * from providers go to the constructor, then ProgressPresenterMembersInjector assigns the error
 * handler, application, image loader and app manager. Whether the model, view or services are
 * shared between presenters depends on the providers given to this factory. The presenter itself
 * is newly allocated on each call.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.ActivityView;
import com.jalsator.wzzyy.contract.DownloadModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Usable anywhere a Provider of ProgressPresenter is required, because Dagger's Factory extends
 * that interface.
 */
public final class ProgressPresenterFactory implements Factory<ProgressPresenter> {
  private final Provider<DownloadModel> modelProvider;

  private final Provider<ActivityView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps references only. A null provider is not rejected here and would throw on the first
   * get().
   */
  public ProgressPresenterFactory(
      Provider<DownloadModel> modelProvider,
      Provider<ActivityView> repositoryProvider,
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

  public static ProgressPresenterFactory create(
      Provider<DownloadModel> modelProvider,
      Provider<ActivityView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProgressPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public ProgressPresenter get() {
    // Both constructor arguments are fetched left to right, model first and then view, before the
    // constructor runs.
    ProgressPresenter instance = new ProgressPresenter(modelProvider.get(), repositoryProvider.get());
    ProgressPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ProgressPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ProgressPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ProgressPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // All four setters have run by this point, in the order shown.
    return instance;
  }
}
