package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jalsator.wzzyy.contract.ExtraModel;
import com.jalsator.wzzyy.contract.WebActivityView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new AgreementPresenter on every get() call. No instance is kept, so every caller gets
 * its own presenter.
 */
public final class AgreementPresenterFactory implements b_2<AgreementPresenter> {
  private final a_2<ExtraModel> modelProvider;

  private final a_2<WebActivityView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<com.jess.arms.c.f_2> appManagerProvider;

  /**
   * Stores the six suppliers as given, with no null check. Trouble from a null supplier shows up
   * only when get() runs.
   */
  public AgreementPresenterFactory(
      a_2<ExtraModel> modelProvider,
      a_2<WebActivityView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<com.jess.arms.c.f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as calling the constructor. Each call returns a distinct factory.
   */
  public static AgreementPresenterFactory create(
      a_2<ExtraModel> modelProvider,
      a_2<WebActivityView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<com.jess.arms.c.f_2> appManagerProvider) {
    return new AgreementPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AgreementPresenter get() {
    // The ExtraModel and the WebActivityView from repositoryProvider are the constructor
    // arguments. The framework fields assigned next do not exist yet from the constructor's point
    // of view.
    AgreementPresenter instance = new AgreementPresenter(modelProvider.get(), repositoryProvider.get());
    // The four setters run only after construction. Every supplier's get() is called once per
    // presenter.
    AgreementPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AgreementPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AgreementPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AgreementPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
