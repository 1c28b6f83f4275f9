/*
 * Produces MoreDubbersTypePresenter instances. get() constructs the presenter from the values of
 * repositoryProvider and modelProvider. It then passes four further provider values through
 * MoreDubbersTypePresenterMembersInjector, which assigns them to the instance's fields. Providers
 * are captured by the constructor and called only inside get(), so nothing is resolved before a
 * presenter is requested.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.FragmentHostView;
import com.jalsator.wzzyy.contract.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreDubbersTypePresenterFactory implements Factory<MoreDubbersTypePresenter> {
  /**
   * Feeds the first constructor argument; modelProvider on the next line feeds the second.
   */
  private final Provider<ProfileModel> repositoryProvider;
  private final Provider<FragmentHostView> modelProvider;
  /**
   * This one and the following three are used for field injection after the presenter has been
   * created.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the providers; a null one goes unnoticed until get() calls it.
   */
  public MoreDubbersTypePresenterFactory(
      Provider<ProfileModel> repositoryProvider,
      Provider<FragmentHostView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MoreDubbersTypePresenter get() {
    // Each get() creates a separate presenter; whether the supplied objects are shared depends on
    // how each provider is bound.
    MoreDubbersTypePresenter instance = new MoreDubbersTypePresenter(repositoryProvider.get(), modelProvider.get());
    // Field injection needs an existing instance, so it runs after construction; until all four
    // calls finish, these fields have not been assigned by this factory.
    MoreDubbersTypePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MoreDubbersTypePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MoreDubbersTypePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MoreDubbersTypePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same six providers in the same order as the constructor, passed through unchanged.
   */
  public static MoreDubbersTypePresenterFactory create(
      Provider<ProfileModel> repositoryProvider,
      Provider<FragmentHostView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MoreDubbersTypePresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
