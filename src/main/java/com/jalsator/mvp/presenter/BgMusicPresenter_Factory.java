package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.BgMusicModel2;
import com.jalsator.wzzyy.contract.ManagerView;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a fresh BgMusicPresenter on every get(). The model and view go through the constructor,
 * and the other four values are set afterwards as fields.
 */
public final class BgMusicPresenter_Factory implements b_2<BgMusicPresenter> {

  private final a_2<BgMusicModel2> modelProvider;

  private final a_2<ManagerView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Providers are stored as given, with no null check. A null one only fails later, when get()
   * calls it.
   */
  public BgMusicPresenter_Factory(
      a_2<BgMusicModel2> modelProvider,
      a_2<ManagerView> repositoryProvider,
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
  public BgMusicPresenter get() {
    BgMusicPresenter instance =
        new BgMusicPresenter(modelProvider.get(), repositoryProvider.get());
    // Field values are assigned after construction, so the constructor cannot see them yet. Each
    // provider is asked again on every call.
    BgMusicPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BgMusicPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BgMusicPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BgMusicPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BgMusicPresenter_Factory create(
      a_2<BgMusicModel2> modelProvider,
      a_2<ManagerView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new BgMusicPresenter_Factory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
