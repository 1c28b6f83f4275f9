package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.AccountTtsModel;
import com.jalsator.wzzyy.contract.SearchView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies ShortTextSpeechPresenter objects. The six providers are stored unchanged at
 * construction, and none is asked for a value until get().
 */
public final class ShortTextSpeechPresenterFactory
    implements b_2<ShortTextSpeechPresenter> {
  private final a_2<AccountTtsModel> repositoryProvider;

  private final a_2<SearchView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public ShortTextSpeechPresenterFactory(
      a_2<AccountTtsModel> repositoryProvider,
      a_2<SearchView> rootViewProvider,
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
   * Same as calling the constructor. Every call yields a new factory, and nothing is shared
   * between calls.
   */
  public static ShortTextSpeechPresenterFactory create(
      a_2<AccountTtsModel> repositoryProvider,
      a_2<SearchView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new ShortTextSpeechPresenterFactory(
        repositoryProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Nothing is cached here: each get() builds a new presenter and pulls exactly one value from
   * every provider. The repository and root view go through the constructor. The other four fields
   * are set after it has returned, so the constructor cannot depend on them.
   */
  @Override
  public ShortTextSpeechPresenter get() {
    ShortTextSpeechPresenter instance =
        new ShortTextSpeechPresenter(repositoryProvider.get(), rootViewProvider.get());
    ShortTextSpeechPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ShortTextSpeechPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShortTextSpeechPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ShortTextSpeechPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
