/*
 * Builds MoreDubbersPresenter objects on demand from six injected providers. get constructs the
 * presenter with a VoiceModel and a DialogView, then retrieves the error handler, application,
 * image loader and app manager. It passes each to the corresponding static setter of
 * MoreDubbersPresenter_MembersInjector. create offers a static entry point that forwards every
 * provider to the constructor in the same order.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.DialogView;
import com.jalsator.wzzyy.contract.VoiceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreDubbersPresenter_Factory implements Factory<MoreDubbersPresenter> {

  private final Provider<VoiceModel> modelProvider;

  /**
   * Provides the DialogView passed as the second constructor argument.
   */
  private final Provider<DialogView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MoreDubbersPresenter_Factory(
      Provider<VoiceModel> modelProvider,
      Provider<DialogView> repositoryProvider,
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
  public MoreDubbersPresenter get() {
    // A fresh presenter results from each call, and the VoiceModel provider is asked before the
    // DialogView provider.
    MoreDubbersPresenter instance =
        new MoreDubbersPresenter(modelProvider.get(), repositoryProvider.get());
    // Field setters can only run once an instance exists, hence this sequence after construction.
    // A provider exception at this stage propagates, and the partly filled presenter is lost.
    MoreDubbersPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MoreDubbersPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MoreDubbersPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MoreDubbersPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MoreDubbersPresenter_Factory create(
      Provider<VoiceModel> modelProvider,
      Provider<DialogView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MoreDubbersPresenter_Factory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
