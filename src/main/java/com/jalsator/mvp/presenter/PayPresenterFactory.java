/*
 * Builds PayPresenter instances: the constructor receives a PayModel2 and an ActivityView2, after
 * which PayPresenterMembersInjector assigns four framework collaborators to the new object's
 * fields. All six providers are captured at construction and first consulted inside get(), so a
 * bad or null provider surfaces only when a presenter is requested.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.PayModel2;
import com.jalsator.wzzyy.contract.ActivityView2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory to create PayPresenter instance.
 *
 */
public final class PayPresenterFactory implements Factory<PayPresenter> {
  /**
   * Model provider; its value becomes the first constructor argument on every get().
   */
  private final Provider<PayModel2> modelProvider;

  private final Provider<ActivityView2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PayPresenterFactory(
      Provider<PayModel2> modelProvider,
      Provider<ActivityView2> rootViewProvider,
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

  /**
   * Draws one value from each provider per call and caches no result, so repeated calls construct
   * repeated presenters.
   */
  @Override
  public PayPresenter get() {
    PayPresenter instance = new PayPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection must follow the constructor call because it writes into the created
    // instance; a provider exception here means no presenter is returned.
    PayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PayPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, with the same parameter order.
   */
  public static PayPresenterFactory create(
      Provider<PayModel2> modelProvider,
      Provider<ActivityView2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PayPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
