package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.SelectModel;
import com.jalsator.wzzyy.contract.WarningView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory to create TemplatePresenter instance.
 *
 */
public final class TemplatePresenterFactory implements b_2<TemplatePresenter> {
  /**
   * Each provider is kept as given. None is called while the factory is being built.
   */
  private final a_2<SelectModel> modelProvider;

  private final a_2<WarningView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public TemplatePresenterFactory(
      a_2<SelectModel> modelProvider,
      a_2<WarningView> rootViewProvider,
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
   * Each call creates a separate TemplatePresenter and calls every provider's get() once. Sharing
   * depends on those providers.
   */
  @Override
  public TemplatePresenter get() {
    TemplatePresenter instance =
        new TemplatePresenter(modelProvider.get(), rootViewProvider.get());
    // The four field injections come after construction. The TemplatePresenter constructor must
    // not read errorHandler, application, imageLoader or appManager.
    TemplatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TemplatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TemplatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TemplatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * A static alias for the constructor. Null providers are accepted here and fail only on the
   * first get().
   */
  public static TemplatePresenterFactory create(
      a_2<SelectModel> modelProvider,
      a_2<WarningView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new TemplatePresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
