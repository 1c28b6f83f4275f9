/*
 * Produces TextPayPresenter instances for Dagger. get() builds a presenter from a TextPayContract
 * and an ActivityHostView, then uses TextPayPresenterMembersInjector to set four further fields
 * from the remaining providers, in a fixed order. The constructor, and create() through it, only
 * records the providers, so any failure to obtain a dependency appears only when get() is called.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.TextPayContract;
import com.jalsator.wzzyy.contract.ActivityHostView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory to create TextPayPresenter instance.
 *
 */
public final class TextPayPresenterFactory implements Factory<TextPayPresenter> {
  /**
   * Yields the TextPayContract given as the presenter's first constructor argument.
   */
  private final Provider<TextPayContract> modelProvider;

  private final Provider<ActivityHostView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records each provider untouched; none is called or null-checked here.
   */
  public TextPayPresenterFactory(
      Provider<TextPayContract> modelProvider,
      Provider<ActivityHostView> rootViewProvider,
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
  public TextPayPresenter get() {
    // Construction must precede injection because the injector writes into an existing object;
    // every get() makes a new one.
    TextPayPresenter instance =
        new TextPayPresenter(modelProvider.get(), rootViewProvider.get());
    // Should a provider throw, get() aborts at that call and the partly injected presenter is
    // discarded.
    TextPayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TextPayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TextPayPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TextPayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static TextPayPresenterFactory create(
      Provider<TextPayContract> modelProvider,
      Provider<ActivityHostView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Gives the same result as calling the constructor directly with these arguments.
    return new TextPayPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
