package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.FragmentView;
import com.jalsator.wzzyy.contract.HomeModel2;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new BgMusicTypePresenter on each get(). The HomeModel2 and FragmentView values are
 * constructor arguments, and the other four are injected as fields.
 */
public final class BgMusicTypePresenter_Factory implements b_2<BgMusicTypePresenter> {

  private final a_2<HomeModel2> modelProvider;

  private final a_2<FragmentView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Providers are stored as passed. A null provider is not caught here, only when get()
   * dereferences it.
   */
  public BgMusicTypePresenter_Factory(
      a_2<HomeModel2> modelProvider,
      a_2<FragmentView> repositoryProvider,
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
  public BgMusicTypePresenter get() {
    // The constructor runs before the four field assignments below, so it sees none of those
    // values from this factory.
    BgMusicTypePresenter instance =
        new BgMusicTypePresenter(modelProvider.get(), repositoryProvider.get());
    BgMusicTypePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BgMusicTypePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BgMusicTypePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BgMusicTypePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, for creation through a static call.
   */
  public static BgMusicTypePresenter_Factory create(
      a_2<HomeModel2> modelProvider,
      a_2<FragmentView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new BgMusicTypePresenter_Factory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
