/*
 * Creates AboutUsPresenter objects for Dagger by combining a constructor call with field
 * injection. The six providers saved at construction are read only inside get(). get() builds a
 * new presenter from the model and root view, then sets its four remaining fields through
 * AboutUsPresenterMembersInjector. The factory caches no presenter, and create() is a static route
 * to the constructor.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.CommonModel;
import com.jalsator.wzzyy.contract.ActivityHolderView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory to create AboutUsPresenter instance.
 *
 */
public final class AboutUsPresenterFactory implements Factory<AboutUsPresenter> {
  /**
   * Yields the CommonModel given as the first constructor argument; like every provider here, it
   * is queried only when get() runs.
   */
  private final Provider<CommonModel> modelProvider;

  private final Provider<ActivityHolderView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers as given without calling or checking them, so a null provider shows up as
   * a NullPointerException on the first get().
   */
  public AboutUsPresenterFactory(
      Provider<CommonModel> modelProvider,
      Provider<ActivityHolderView> rootViewProvider,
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
  public AboutUsPresenter get() {
    AboutUsPresenter instance =
        new AboutUsPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction because the fields can only be written on an existing
    // instance; if any provider throws here, the half-filled presenter is never returned.
    AboutUsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutUsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AboutUsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutUsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AboutUsPresenterFactory create(
      Provider<CommonModel> modelProvider,
      Provider<ActivityHolderView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutUsPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
