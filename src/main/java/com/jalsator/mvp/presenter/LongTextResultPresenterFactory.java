package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.FileListApi;
import com.jalsator.wzzyy.contract.RecyclerListView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory to create LongTextResultPresenter instance.
 *
 */
public final class LongTextResultPresenterFactory implements b_2<LongTextResultPresenter> {
  /**
   * Kept as given. No provider is asked for a value until get().
   */
  private final a_2<FileListApi> modelProvider;

  private final a_2<RecyclerListView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public LongTextResultPresenterFactory(
      a_2<FileListApi> modelProvider,
      a_2<RecyclerListView> rootViewProvider,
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
   * Each call builds a separate LongTextResultPresenter. Whether the model, view and others are
   * shared is decided by the providers.
   */
  @Override
  public LongTextResultPresenter get() {
    LongTextResultPresenter instance =
        new LongTextResultPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection follows construction, so inside the LongTextResultPresenter constructor these four
    // fields are still unset and must not be used.
    LongTextResultPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LongTextResultPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LongTextResultPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LongTextResultPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. It does no checking, so a null provider throws only once
   * get() reaches it.
   */
  public static LongTextResultPresenterFactory create(
      a_2<FileListApi> modelProvider,
      a_2<RecyclerListView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new LongTextResultPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
