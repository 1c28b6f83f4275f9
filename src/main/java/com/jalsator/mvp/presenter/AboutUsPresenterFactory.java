package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.CommonModel;
import com.jalsator.wzzyy.contract.ActivityHolderView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory to create AboutUsPresenter instance.
 *
 */
public final class AboutUsPresenterFactory implements b_2<AboutUsPresenter> {
  /**
   * The providers are only held here. None is called until get().
   */
  private final a_2<CommonModel> modelProvider;

  private final a_2<ActivityHolderView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public AboutUsPresenterFactory(
      a_2<CommonModel> modelProvider,
      a_2<ActivityHolderView> rootViewProvider,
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
   * Each call yields a separate AboutUsPresenter. Whether dependencies are shared depends on what
   * each provider's get() returns.
   */
  @Override
  public AboutUsPresenter get() {
    AboutUsPresenter instance =
        new AboutUsPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction. The AboutUsPresenter constructor sees errorHandler,
    // application, imageLoader and appManager still unset.
    AboutUsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutUsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AboutUsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutUsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor. Providers are not checked, so a null one fails only when get()
   * calls it.
   */
  public static AboutUsPresenterFactory create(
      a_2<CommonModel> modelProvider,
      a_2<ActivityHolderView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new AboutUsPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
