/*
 * Assembles LongTextResultPresenter objects on demand. Construction only saves six providers.
 * get() then draws a FileListApi and a RecyclerListView for the constructor, plus four more
 * collaborators that LongTextResultPresenterMembersInjector writes into the new instance's fields
 * before it is returned. No presenter is kept, so two get() calls give two distinct objects.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.FileListApi;
import com.jalsator.wzzyy.contract.RecyclerListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory to create LongTextResultPresenter instance.
 *
 */
public final class LongTextResultPresenterFactory implements Factory<LongTextResultPresenter> {
  /**
   * Supplies the FileListApi constructor argument; it is read once per get() and never at
   * construction time.
   */
  private final Provider<FileListApi> modelProvider;

  private final Provider<RecyclerListView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps each provider reference unchanged and unchecked; a null one fails only when get()
   * dereferences it.
   */
  public LongTextResultPresenterFactory(
      Provider<FileListApi> modelProvider,
      Provider<RecyclerListView> rootViewProvider,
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
  public LongTextResultPresenter get() {
    // The constructor must run first, because the injector's static setters need an existing
    // instance to write into.
    LongTextResultPresenter instance =
        new LongTextResultPresenter(modelProvider.get(), rootViewProvider.get());
    // The order is fixed as error handler, application, image loader, app manager; a throw from
    // any provider leaves get() and drops the partly set presenter.
    LongTextResultPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LongTextResultPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LongTextResultPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LongTextResultPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static LongTextResultPresenterFactory create(
      Provider<FileListApi> modelProvider,
      Provider<RecyclerListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LongTextResultPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
