package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.FileListModel;
import com.jalsator.wzzyy.contract.LoadErrorView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies MyWorkPresenter objects. The six providers are held as given, and none is queried until
 * get() runs.
 */
public final class MyWorkPresenterFactory implements b_2<MyWorkPresenter> {
  private final a_2<FileListModel> repositoryProvider;

  private final a_2<LoadErrorView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public MyWorkPresenterFactory(
      a_2<FileListModel> repositoryProvider,
      a_2<LoadErrorView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as calling the constructor. Each call returns a separate factory with no caching between
   * calls.
   */
  public static MyWorkPresenterFactory create(
      a_2<FileListModel> repositoryProvider,
      a_2<LoadErrorView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new MyWorkPresenterFactory(
        repositoryProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * A fresh presenter is built on every call, and each provider is asked once. The repository and
   * root view are passed to the constructor. The error handler, application, image loader and app
   * manager are assigned only afterwards, so the constructor must not read them.
   */
  @Override
  public MyWorkPresenter get() {
    MyWorkPresenter instance =
        new MyWorkPresenter(repositoryProvider.get(), rootViewProvider.get());
    MyWorkPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyWorkPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyWorkPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyWorkPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
