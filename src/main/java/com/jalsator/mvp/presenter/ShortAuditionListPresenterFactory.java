package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.DualListView;
import com.jalsator.wzzyy.contract.TtsListModel;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies ShortAuditionListPresenter objects. The six providers are kept exactly as passed, and
 * none is asked for a value until get() is called.
 */
public final class ShortAuditionListPresenterFactory
    implements b_2<ShortAuditionListPresenter> {
  private final a_2<TtsListModel> repositoryProvider;

  private final a_2<DualListView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public ShortAuditionListPresenterFactory(
      a_2<TtsListModel> repositoryProvider,
      a_2<DualListView> rootViewProvider,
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
   * Same as calling the constructor. Every call yields a new factory, with no sharing between
   * calls.
   */
  public static ShortAuditionListPresenterFactory create(
      a_2<TtsListModel> repositoryProvider,
      a_2<DualListView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new ShortAuditionListPresenterFactory(
        repositoryProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Nothing is cached: each get() builds a fresh presenter and pulls one value from every
   * provider. The repository and root view arrive through the constructor. The error handler,
   * application, image loader and app manager are set after it returns, so the constructor cannot
   * see them yet.
   */
  @Override
  public ShortAuditionListPresenter get() {
    ShortAuditionListPresenter instance =
        new ShortAuditionListPresenter(repositoryProvider.get(), rootViewProvider.get());
    ShortAuditionListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ShortAuditionListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShortAuditionListPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ShortAuditionListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
