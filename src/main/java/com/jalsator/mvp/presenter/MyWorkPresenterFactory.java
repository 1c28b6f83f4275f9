/*
 * Builds MyWorkPresenter objects for Dagger. Each get() call takes a FileListModel and a
 * LoadErrorView from the first two providers for the constructor. It then takes an error handler,
 * application, image loader and app manager, and MyWorkPresenterMembersInjector writes them into
 * the new presenter in that order. No presenter is held between calls, so each request gets a new
 * instance.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.FileListModel;
import com.jalsator.wzzyy.contract.LoadErrorView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWorkPresenterFactory implements Factory<MyWorkPresenter> {
  /**
   * Providers are held unresolved. Building the factory does not create any of the dependencies;
   * get() does, on every call.
   */
  private final Provider<FileListModel> repositoryProvider;

  private final Provider<LoadErrorView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyWorkPresenterFactory(
      Provider<FileListModel> repositoryProvider,
      Provider<LoadErrorView> rootViewProvider,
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
   * Same result as the constructor: the six providers are forwarded in the order received.
   */
  public static MyWorkPresenterFactory create(
      Provider<FileListModel> repositoryProvider,
      Provider<LoadErrorView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyWorkPresenterFactory(
        repositoryProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public MyWorkPresenter get() {
    // The constructor receives only the model and view. The injected fields below are assigned
    // after it returns, so the constructor cannot read them.
    MyWorkPresenter instance =
        new MyWorkPresenter(repositoryProvider.get(), rootViewProvider.get());
    // A provider that throws here ends get() with that exception, and no presenter comes back.
    MyWorkPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyWorkPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyWorkPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyWorkPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
