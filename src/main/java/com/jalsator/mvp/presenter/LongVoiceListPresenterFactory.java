package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.HeaderFooterView;
import com.jalsator.wzzyy.contract.TtsCategoryModel;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call constructs a new LongVoiceListPresenter. No instance is cached, so callers never
 * share a presenter.
 */
public final class LongVoiceListPresenterFactory implements b_2<LongVoiceListPresenter> {
  private final a_2<TtsCategoryModel> modelProvider;

  private final a_2<HeaderFooterView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Stores the six suppliers without copying or null checks. A null one is reached only during
   * get().
   */
  public LongVoiceListPresenterFactory(
      a_2<TtsCategoryModel> modelProvider,
      a_2<HeaderFooterView> repositoryProvider,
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
   * Behaves like the constructor and returns a new factory per call.
   */
  public static LongVoiceListPresenterFactory create(
      a_2<TtsCategoryModel> modelProvider,
      a_2<HeaderFooterView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new LongVoiceListPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public LongVoiceListPresenter get() {
    // Only the TtsCategoryModel and the HeaderFooterView from repositoryProvider go through the
    // constructor. The four values injected below are not available while the constructor runs.
    LongVoiceListPresenter instance = new LongVoiceListPresenter(modelProvider.get(), repositoryProvider.get());
    // Field injection follows construction, in the order shown. Every supplier is asked once per
    // presenter built.
    LongVoiceListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LongVoiceListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LongVoiceListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LongVoiceListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
