/*
 * Supplies FeedbackPresenter objects through Dagger's Factory interface. The factory holds six
 * providers. Each get() call takes the AboutModel and LoadingView from the first two and passes
 * them to the presenter's constructor. It then takes the error handler, application, image loader
 * and app manager and hands each to FeedbackPresenterMembersInjector, which writes it into the
 * presenter. The factory keeps no presenter, so every get() call returns a new one.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.AboutModel;
import com.jalsator.wzzyy.contract.LoadingView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  /**
   * Providers are stored unresolved. None is asked for a value until get() runs, so creating the
   * factory builds no model, view or other dependency.
   */
  private final Provider<AboutModel> repositoryProvider;

  private final Provider<LoadingView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedbackPresenterFactory(
      Provider<AboutModel> repositoryProvider,
      Provider<LoadingView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Gives the same result as the constructor; it only forwards the six providers in the same
   * order.
   */
  public static FeedbackPresenterFactory create(
      Provider<AboutModel> repositoryProvider,
      Provider<LoadingView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedbackPresenterFactory(
        repositoryProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public FeedbackPresenter get() {
    // Constructor injection runs first. While the presenter's constructor runs, its error handler,
    // application, image loader and app manager fields still hold their defaults (null), so the
    // constructor cannot use them.
    FeedbackPresenter instance =
        new FeedbackPresenter(repositoryProvider.get(), rootViewProvider.get());
    // If any provider throws from here on, the exception leaves get() and the partly filled
    // presenter is never returned.
    FeedbackPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedbackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FeedbackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FeedbackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
