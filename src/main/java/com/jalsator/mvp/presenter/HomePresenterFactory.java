package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.ImageListView;
import com.jalsator.wzzyy.contract.MusicTemplateModel;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies HomePresenter objects. The six providers are held as given, and none is asked for a
 * value until get() runs.
 */
public final class HomePresenterFactory implements b_2<HomePresenter> {
  private final a_2<MusicTemplateModel> repositoryProvider;

  private final a_2<ImageListView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public HomePresenterFactory(
      a_2<MusicTemplateModel> repositoryProvider,
      a_2<ImageListView> rootViewProvider,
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
   * Same as calling the constructor. Each call produces a separate factory, and nothing is shared
   * or cached.
   */
  public static HomePresenterFactory create(
      a_2<MusicTemplateModel> repositoryProvider,
      a_2<ImageListView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new HomePresenterFactory(
        repositoryProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Every call builds a new presenter and asks each provider once. The repository and root view
   * are passed to the constructor. The remaining four fields are assigned afterwards, so the
   * HomePresenter constructor must not rely on them.
   */
  @Override
  public HomePresenter get() {
    HomePresenter instance =
        new HomePresenter(repositoryProvider.get(), rootViewProvider.get());
    HomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
