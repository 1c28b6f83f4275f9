package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.AboutModel;
import com.jalsator.wzzyy.contract.LoadingView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies FeedbackPresenter objects. The six providers are only stored at construction, and no
 * value is fetched until get() is called.
 */
public final class FeedbackPresenterFactory implements b_2<FeedbackPresenter> {
  private final a_2<AboutModel> repositoryProvider;

  private final a_2<LoadingView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public FeedbackPresenterFactory(
      a_2<AboutModel> repositoryProvider,
      a_2<LoadingView> rootViewProvider,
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
   * Same as calling the constructor. Every call produces a separate factory, with nothing shared
   * or cached.
   */
  public static FeedbackPresenterFactory create(
      a_2<AboutModel> repositoryProvider,
      a_2<LoadingView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new FeedbackPresenterFactory(
        repositoryProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Each call creates a new presenter and takes one value from every provider. The constructor
   * receives only the repository and root view. The remaining four fields are set afterwards, so
   * the constructor must not use them.
   */
  @Override
  public FeedbackPresenter get() {
    FeedbackPresenter instance =
        new FeedbackPresenter(repositoryProvider.get(), rootViewProvider.get());
    FeedbackPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedbackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FeedbackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FeedbackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
