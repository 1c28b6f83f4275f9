package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.FragmentHostView;
import com.jalsator.wzzyy.contract.ProfileModel;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreDubbersTypePresenterFactory implements b_2<MoreDubbersTypePresenter> {
  private final a_2<ProfileModel> repositoryProvider;
  private final a_2<FragmentHostView> modelProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;

  public MoreDubbersTypePresenterFactory(
      a_2<ProfileModel> repositoryProvider,
      a_2<FragmentHostView> modelProvider,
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
  public MoreDubbersTypePresenter get() {
    MoreDubbersTypePresenter instance = new MoreDubbersTypePresenter(repositoryProvider.get(), modelProvider.get());
    MoreDubbersTypePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MoreDubbersTypePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MoreDubbersTypePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MoreDubbersTypePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MoreDubbersTypePresenterFactory create(
      a_2<ProfileModel> repositoryProvider,
      a_2<FragmentHostView> modelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new MoreDubbersTypePresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
