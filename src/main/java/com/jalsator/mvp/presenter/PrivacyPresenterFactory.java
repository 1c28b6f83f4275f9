package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.SettingsModel;
import com.jalsator.wzzyy.contract.WebPageView2;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory to create PrivacyPresenter instance.
 *
 */
public final class PrivacyPresenterFactory implements b_2<PrivacyPresenter> {
  /**
   * Providers are stored as given. Nothing is resolved until get() runs.
   */
  private final a_2<SettingsModel> modelProvider;

  private final a_2<WebPageView2> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public PrivacyPresenterFactory(
      a_2<SettingsModel> modelProvider,
      a_2<WebPageView2> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new PrivacyPresenter on every call. Sharing of dependencies depends only on each
   * provider's get().
   */
  @Override
  public PrivacyPresenter get() {
    PrivacyPresenter instance =
        new PrivacyPresenter(modelProvider.get(), rootViewProvider.get());
    // These four fields are set after the constructor returns. The PrivacyPresenter constructor
    // must not read them.
    PrivacyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PrivacyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PrivacyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrivacyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor. A null provider is accepted here and fails only when get() calls it.
   */
  public static PrivacyPresenterFactory create(
      a_2<SettingsModel> modelProvider,
      a_2<WebPageView2> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new PrivacyPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
