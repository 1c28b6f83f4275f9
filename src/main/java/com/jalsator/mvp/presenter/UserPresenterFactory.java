/*
 * Builds UserPresenter objects from six providers saved at construction. get() creates the
 * presenter with a HomeModel3 and an ActivityScreenView, then UserPresenterMembersInjector assigns
 * the error handler, application, image loader and app manager to its fields in that order. No
 * instance is cached, so each get() returns a distinct presenter whose collaborators are whatever
 * the providers yield at that moment.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.HomeModel3;
import com.jalsator.wzzyy.contract.ActivityScreenView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory to create UserPresenter instance.
 *
 */
public final class UserPresenterFactory implements Factory<UserPresenter> {
  private final Provider<HomeModel3> modelProvider;

  /**
   * Provides the ActivityScreenView passed as the second constructor argument.
   */
  private final Provider<ActivityScreenView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the references; a null or failing provider goes unnoticed until get().
   */
  public UserPresenterFactory(
      Provider<HomeModel3> modelProvider,
      Provider<ActivityScreenView> rootViewProvider,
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
  public UserPresenter get() {
    // The object must be built before the injector can write its fields.
    UserPresenter instance = new UserPresenter(modelProvider.get(), rootViewProvider.get());
    // An exception from any provider here ends get(), and the partly injected presenter is lost.
    UserPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Thin static wrapper around the constructor, with identical parameters.
   */
  public static UserPresenterFactory create(
      Provider<HomeModel3> modelProvider,
      Provider<ActivityScreenView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UserPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
