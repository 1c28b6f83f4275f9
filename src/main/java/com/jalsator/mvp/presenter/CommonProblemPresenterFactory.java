/*
 * Builds a CommonProblemPresenter on demand. get() feeds the values of repositoryProvider and
 * modelProvider to the constructor, then hands error handler, application, image loader and app
 * manager values to CommonProblemPresenterMembersInjector, which stores them on the new instance.
 * The six providers are kept from construction and are first called inside get(), so dependency
 * resolution is deferred until a presenter is needed.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.CommonProblemModel2;
import com.jalsator.wzzyy.contract.ErrorView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonProblemPresenterFactory implements Factory<CommonProblemPresenter> {
  /**
   * Provides the first constructor argument; modelProvider below provides the second.
   */
  private final Provider<CommonProblemModel2> repositoryProvider;
  private final Provider<ErrorView> modelProvider;
  /**
   * This and the three providers after it are used only for field injection once the presenter
   * exists.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Just keeps the providers; a null provider only fails later, when get() calls it.
   */
  public CommonProblemPresenterFactory(
      Provider<CommonProblemModel2> repositoryProvider,
      Provider<ErrorView> modelProvider,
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
  public CommonProblemPresenter get() {
    // A new presenter is built on every call; sharing of the injected objects is decided by each
    // provider's binding, not here.
    CommonProblemPresenter instance = new CommonProblemPresenter(repositoryProvider.get(), modelProvider.get());
    // These writes target an existing object, so they must come after the constructor; the
    // presenter is not fully set up until the last one runs.
    CommonProblemPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CommonProblemPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CommonProblemPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonProblemPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Mirrors the constructor's parameter order exactly and simply forwards the providers.
   */
  public static CommonProblemPresenterFactory create(
      Provider<CommonProblemModel2> repositoryProvider,
      Provider<ErrorView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommonProblemPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
