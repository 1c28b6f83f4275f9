/*
 * Supplies TemplatePresenter objects: get() constructs each one from a SelectModel and a
 * WarningView, then asks TemplatePresenterMembersInjector to write the error handler, application,
 * image loader and app manager into its fields. The providers kept by the constructor are the
 * factory's only state and are read solely during get(), so each call returns a freshly built,
 * fully injected presenter.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.SelectModel;
import com.jalsator.wzzyy.contract.WarningView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory to create TemplatePresenter instance.
 *
 */
public final class TemplatePresenterFactory implements Factory<TemplatePresenter> {
  /**
   * Source of the SelectModel passed first to the presenter constructor.
   */
  private final Provider<SelectModel> modelProvider;

  private final Provider<WarningView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TemplatePresenterFactory(
      Provider<SelectModel> modelProvider,
      Provider<WarningView> rootViewProvider,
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
  public TemplatePresenter get() {
    // The instance must exist before field injection, since the injector assigns directly to its
    // fields.
    TemplatePresenter instance =
        new TemplatePresenter(modelProvider.get(), rootViewProvider.get());
    // These four values go in through the injector rather than the constructor; an exception from
    // any provider ends get(), and the presenter is not returned.
    TemplatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TemplatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TemplatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TemplatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it adds no checks and keeps no reference to the factory
   * it makes.
   */
  public static TemplatePresenterFactory create(
      Provider<SelectModel> modelProvider,
      Provider<WarningView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TemplatePresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
