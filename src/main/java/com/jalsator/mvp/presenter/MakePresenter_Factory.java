package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.DubberModel;
import com.jalsator.wzzyy.contract.MessageView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() creates a new MakePresenter. The constructor receives the model and view, then the
 * error handler, application, image loader and app manager are injected.
 */
public final class MakePresenter_Factory implements b_2<MakePresenter> {

  private final a_2<DubberModel> modelProvider;

  private final a_2<MessageView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public MakePresenter_Factory(
      a_2<DubberModel> modelProvider,
      a_2<MessageView> repositoryProvider,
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

  @Override
  public MakePresenter get() {
    // The constructor runs before any field injection, so code in it must not rely on the injected
    // fields.
    MakePresenter instance =
        new MakePresenter(modelProvider.get(), repositoryProvider.get());
    // Each provider's get() is called once per presenter built.
    MakePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MakePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MakePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MakePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MakePresenter_Factory create(
      a_2<DubberModel> modelProvider,
      a_2<MessageView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    // Static shortcut for the constructor. It keeps the six providers unchanged and calls none of
    // them until get().
    return new MakePresenter_Factory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
