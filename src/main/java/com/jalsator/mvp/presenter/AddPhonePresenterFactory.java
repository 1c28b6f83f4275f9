package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.ActivityProviderView;
import com.jalsator.wzzyy.contract.CrbtModel;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Yields a new AddPhonePresenter on every get() call. Instances are never reused between calls.
 */
public final class AddPhonePresenterFactory implements b_2<AddPhonePresenter> {
  private final a_2<CrbtModel> modelProvider;

  private final a_2<ActivityProviderView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Holds the six suppliers as given, unchecked for null. A null supplier throws only when get()
   * reaches it.
   */
  public AddPhonePresenterFactory(
      a_2<CrbtModel> modelProvider,
      a_2<ActivityProviderView> repositoryProvider,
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
   * Same as the constructor. Every call creates a separate factory object.
   */
  public static AddPhonePresenterFactory create(
      a_2<CrbtModel> modelProvider,
      a_2<ActivityProviderView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new AddPhonePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AddPhonePresenter get() {
    // The CrbtModel and the ActivityProviderView from repositoryProvider are passed to the
    // constructor. The framework fields are assigned only afterwards, so the constructor must not
    // use them.
    AddPhonePresenter instance = new AddPhonePresenter(modelProvider.get(), repositoryProvider.get());
    // These setters run strictly after construction. Each supplier's get() is called once for this
    // presenter.
    AddPhonePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddPhonePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddPhonePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddPhonePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
