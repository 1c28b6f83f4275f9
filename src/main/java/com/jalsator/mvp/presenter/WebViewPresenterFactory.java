package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.SimpleModel;
import com.jalsator.wzzyy.contract.WebPageView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new WebViewPresenter whenever get() is called. Nothing is cached, so instances are
 * never shared.
 */
public final class WebViewPresenterFactory implements b_2<WebViewPresenter> {
  private final a_2<SimpleModel> modelProvider;

  private final a_2<WebPageView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Saves the six suppliers unchanged and does not check for null. A null one only fails inside
   * get().
   */
  public WebViewPresenterFactory(
      a_2<SimpleModel> modelProvider,
      a_2<WebPageView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Does the same as the constructor and returns a new factory each time.
   */
  public static WebViewPresenterFactory create(
      a_2<SimpleModel> modelProvider,
      a_2<WebPageView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new WebViewPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public WebViewPresenter get() {
    // Only the SimpleModel and the WebPageView from repositoryProvider reach the constructor. The
    // four fields set below are unset while it runs.
    WebViewPresenter instance = new WebViewPresenter(modelProvider.get(), repositoryProvider.get());
    // Injection comes strictly after construction. Each supplier is queried once for this
    // presenter.
    WebViewPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WebViewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WebViewPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WebViewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
