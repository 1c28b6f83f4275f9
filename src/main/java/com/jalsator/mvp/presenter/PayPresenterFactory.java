package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.PayModel2;
import com.jalsator.wzzyy.contract.ActivityView2;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory to create PayPresenter instance.
 *
 */
public final class PayPresenterFactory implements b_2<PayPresenter> {
  /**
   * The six providers are held as given. No get() call happens until this factory's get().
   */
  private final a_2<PayModel2> modelProvider;

  private final a_2<ActivityView2> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public PayPresenterFactory(
      a_2<PayModel2> modelProvider,
      a_2<ActivityView2> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A new PayPresenter is created per call. Whether dependencies are reused depends on each
   * provider's get().
   */
  @Override
  public PayPresenter get() {
    PayPresenter instance = new PayPresenter(modelProvider.get(), rootViewProvider.get());
    // These fields are filled in only after the constructor finishes, so they are unset inside the
    // PayPresenter constructor.
    PayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PayPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. Arguments are not checked, so a null provider fails at the
   * first get().
   */
  public static PayPresenterFactory create(
      a_2<PayModel2> modelProvider,
      a_2<ActivityView2> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new PayPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
