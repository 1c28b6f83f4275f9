/*
 * Builds PurchaseHistoryPresenter objects for dependency injection. get() pulls a RecordModel and
 * a ContentListView for the constructor. It then pulls the error handler, application, image
 * loader and app manager and hands each one to PurchaseHistoryPresenterMembersInjector. No
 * presenter is retained, so every call allocates a new one and repeats all six lookups.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.ContentListView;
import com.jalsator.wzzyy.contract.RecordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * State is limited to six final provider fields, set once in the constructor.
 */
public final class PurchaseHistoryPresenterFactory implements Factory<PurchaseHistoryPresenter> {
  private final Provider<RecordModel> modelProvider;

  private final Provider<ContentListView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Does not invoke any provider, so creating the factory only performs six assignments.
   */
  public PurchaseHistoryPresenterFactory(
      Provider<RecordModel> modelProvider,
      Provider<ContentListView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Plain forwarding to the constructor, with the argument order unchanged.
   */
  public static PurchaseHistoryPresenterFactory create(
      Provider<RecordModel> modelProvider,
      Provider<ContentListView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PurchaseHistoryPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PurchaseHistoryPresenter get() {
    // The model and view are resolved first, so an exception from either leaves the four service
    // providers uncalled.
    PurchaseHistoryPresenter instance = new PurchaseHistoryPresenter(modelProvider.get(), repositoryProvider.get());
    PurchaseHistoryPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PurchaseHistoryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PurchaseHistoryPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PurchaseHistoryPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // With two get() calls each provider is asked twice, giving twelve lookups and two presenters.
    return instance;
  }
}
