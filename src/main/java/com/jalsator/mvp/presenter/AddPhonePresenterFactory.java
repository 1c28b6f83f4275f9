/*
 * Builds AddPhonePresenter objects for Dagger. The constructor receives a model and a view from
 * two providers. Four services (error handler, application, image loader and app manager) are then
 * pushed into fields through AddPhonePresenterMembersInjector. The factory keeps only providers
 * and never a built presenter, so each get() call creates a fresh instance and queries all six
 * providers again.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.ActivityProviderView;
import com.jalsator.wzzyy.contract.CrbtModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddPhonePresenterFactory implements Factory<AddPhonePresenter> {
  /**
   * The providers are stored instead of their values, so every lookup waits until get() runs.
   */
  private final Provider<CrbtModel> modelProvider;

  private final Provider<ActivityProviderView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddPhonePresenterFactory(
      Provider<CrbtModel> modelProvider,
      Provider<ActivityProviderView> repositoryProvider,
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

  /**
   * Static entry point equivalent to the public constructor. It adds no checks, so a null provider
   * fails only later, inside get().
   */
  public static AddPhonePresenterFactory create(
      Provider<CrbtModel> modelProvider,
      Provider<ActivityProviderView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddPhonePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AddPhonePresenter get() {
    // The model and view go to the constructor, so the field injections that follow have not yet
    // happened while the constructor runs.
    AddPhonePresenter instance = new AddPhonePresenter(modelProvider.get(), repositoryProvider.get());
    AddPhonePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddPhonePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddPhonePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddPhonePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Two get() calls yield two distinct presenters and twelve provider lookups in total.
    return instance;
  }
}
