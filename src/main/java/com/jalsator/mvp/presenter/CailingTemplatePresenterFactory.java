package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.SettingModel;
import com.jalsator.wzzyy.contract.ToastView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CailingTemplatePresenterFactory implements b_2<CailingTemplatePresenter> {
  private final a_2<SettingModel> repositoryProvider;
  private final a_2<ToastView> modelProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;

  public CailingTemplatePresenterFactory(
      a_2<SettingModel> repositoryProvider,
      a_2<ToastView> modelProvider,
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
  public CailingTemplatePresenter get() {
    CailingTemplatePresenter instance = new CailingTemplatePresenter(repositoryProvider.get(), modelProvider.get());
    CailingTemplatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CailingTemplatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CailingTemplatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CailingTemplatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CailingTemplatePresenterFactory create(
      a_2<SettingModel> repositoryProvider,
      a_2<ToastView> modelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new CailingTemplatePresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
