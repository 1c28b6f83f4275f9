/*
 * Creates AgreementPresenter instances. An ExtraModel and a WebActivityView from two providers go
 * into the constructor. Afterwards the error handler, application, image loader and app manager
 * are set through AgreementPresenter_MembersInjector. Nothing is cached here, so every get()
 * returns a new presenter built from six fresh provider calls.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jalsator.wzzyy.contract.ExtraModel;
import com.jalsator.wzzyy.contract.WebActivityView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implementing Factory lets Dagger use this class wherever a Provider of AgreementPresenter is
 * expected.
 */
public final class AgreementPresenterFactory implements Factory<AgreementPresenter> {
  private final Provider<ExtraModel> modelProvider;

  private final Provider<WebActivityView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only stores the six providers; none of them is called or checked here.
   */
  public AgreementPresenterFactory(
      Provider<ExtraModel> modelProvider,
      Provider<WebActivityView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AgreementPresenterFactory create(
      Provider<ExtraModel> modelProvider,
      Provider<WebActivityView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Gives the same result as calling the constructor directly.
    return new AgreementPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AgreementPresenter get() {
    // The constructor runs first, then the four setters in a fixed order. Code in the presenter's
    // constructor therefore cannot rely on the injected fields.
    AgreementPresenter instance = new AgreementPresenter(modelProvider.get(), repositoryProvider.get());
    AgreementPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AgreementPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AgreementPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AgreementPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The returned presenter has all four fields assigned. An exception from any provider aborts
    // get() before this point, and no instance is returned.
    return instance;
  }
}
