/*
 * Creates PrivacyPresenter objects from six stored providers. get() passes a SettingsModel and a
 * WebPageView2 to the constructor. It then routes the error handler, application, image loader and
 * app manager through PrivacyPresenterMembersInjector so each lands in the matching presenter
 * field. Nothing is computed at construction; the providers are read only while get() runs, once
 * each per call.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.SettingsModel;
import com.jalsator.wzzyy.contract.WebPageView2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory to create PrivacyPresenter instance.
 *
 */
public final class PrivacyPresenterFactory implements Factory<PrivacyPresenter> {
  private final Provider<SettingsModel> modelProvider;

  /**
   * Provides the WebPageView2 used as the presenter's second constructor argument.
   */
  private final Provider<WebPageView2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves references only; no provider is invoked or null-checked until get().
   */
  public PrivacyPresenterFactory(
      Provider<SettingsModel> modelProvider,
      Provider<WebPageView2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PrivacyPresenter get() {
    // Constructing first is required because the injector's setters need an instance; every call
    // builds a new one.
    PrivacyPresenter instance =
        new PrivacyPresenter(modelProvider.get(), rootViewProvider.get());
    // A provider that throws stops get() at that point, and the partially injected presenter never
    // reaches the caller.
    PrivacyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PrivacyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PrivacyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrivacyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards its arguments unchanged to the constructor and returns the new factory.
   */
  public static PrivacyPresenterFactory create(
      Provider<SettingsModel> modelProvider,
      Provider<WebPageView2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrivacyPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
