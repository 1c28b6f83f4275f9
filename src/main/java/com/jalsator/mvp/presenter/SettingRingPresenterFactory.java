package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.DubbingModel;
import com.jalsator.wzzyy.contract.RingAdapterView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingRingPresenterFactory implements b_2<SettingRingPresenter> {
  private final a_2<DubbingModel> repositoryProvider;
  private final a_2<RingAdapterView> modelProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;

  public SettingRingPresenterFactory(
      a_2<DubbingModel> repositoryProvider,
      a_2<RingAdapterView> modelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SettingRingPresenter get() {
    SettingRingPresenter instance = new SettingRingPresenter(repositoryProvider.get(), modelProvider.get());
    SettingRingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettingRingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SettingRingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SettingRingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SettingRingPresenterFactory create(
      a_2<DubbingModel> repositoryProvider,
      a_2<RingAdapterView> modelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new SettingRingPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
