package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.DialogView;
import com.jalsator.wzzyy.contract.VoiceModel;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a new MoreDubbersPresenter per get(). VoiceModel and DialogView are constructor
 * arguments, and the rest are injected fields.
 */
public final class MoreDubbersPresenter_Factory implements b_2<MoreDubbersPresenter> {

  private final a_2<VoiceModel> modelProvider;

  private final a_2<DialogView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * All six providers are kept unchanged and unchecked. Each is called once per presenter, only
   * inside get().
   */
  public MoreDubbersPresenter_Factory(
      a_2<VoiceModel> modelProvider,
      a_2<DialogView> repositoryProvider,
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
  public MoreDubbersPresenter get() {
    // Injection happens after construction, so nothing in the constructor can depend on the four
    // injected fields.
    MoreDubbersPresenter instance =
        new MoreDubbersPresenter(modelProvider.get(), repositoryProvider.get());
    // The order is error handler, application, image loader, app manager.
    MoreDubbersPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MoreDubbersPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MoreDubbersPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MoreDubbersPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MoreDubbersPresenter_Factory create(
      a_2<VoiceModel> modelProvider,
      a_2<DialogView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new MoreDubbersPresenter_Factory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
