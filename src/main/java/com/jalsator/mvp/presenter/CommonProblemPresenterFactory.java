package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.CommonProblemModel2;
import com.jalsator.wzzyy.contract.ErrorView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonProblemPresenterFactory implements b_2<CommonProblemPresenter> {
  private final a_2<CommonProblemModel2> repositoryProvider;
  private final a_2<ErrorView> modelProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;

  public CommonProblemPresenterFactory(
      a_2<CommonProblemModel2> repositoryProvider,
      a_2<ErrorView> modelProvider,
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
  public CommonProblemPresenter get() {
    CommonProblemPresenter instance = new CommonProblemPresenter(repositoryProvider.get(), modelProvider.get());
    CommonProblemPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CommonProblemPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CommonProblemPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonProblemPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CommonProblemPresenterFactory create(
      a_2<CommonProblemModel2> repositoryProvider,
      a_2<ErrorView> modelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new CommonProblemPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
