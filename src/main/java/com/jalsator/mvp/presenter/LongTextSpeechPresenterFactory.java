package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.TtsModel;
import com.jalsator.wzzyy.contract.TtsSearchView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new LongTextSpeechPresenter on every get() call. Nothing is cached, so two calls return
 * two separate presenters, each with its own model instance from modelProvider.
 */
public final class LongTextSpeechPresenterFactory implements b_2<LongTextSpeechPresenter> {
  private final a_2<TtsModel> modelProvider;

  private final a_2<TtsSearchView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Stores the six suppliers exactly as given, with no null check. A null supplier is only noticed
   * later, when get() calls it.
   */
  public LongTextSpeechPresenterFactory(
      a_2<TtsModel> modelProvider,
      a_2<TtsSearchView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same effect as the constructor. Every call returns a new factory around the same six
   * suppliers.
   */
  public static LongTextSpeechPresenterFactory create(
      a_2<TtsModel> modelProvider,
      a_2<TtsSearchView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new LongTextSpeechPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public LongTextSpeechPresenter get() {
    // Only the model and the TtsSearchView from repositoryProvider are constructor arguments. The
    // four fields injected below are still unset while the constructor runs, so it must not read
    // them.
    LongTextSpeechPresenter instance = new LongTextSpeechPresenter(modelProvider.get(), repositoryProvider.get());
    // Field injection runs only after construction. Each supplier's get() is called once per
    // presenter.
    LongTextSpeechPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LongTextSpeechPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LongTextSpeechPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LongTextSpeechPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
