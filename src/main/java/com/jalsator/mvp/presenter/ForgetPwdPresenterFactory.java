/*
 * Builds ForgetPwdPresenter instances for Dagger. Each get() call resolves a PasswordResetModel
 * and an ActivityHandleView for the constructor. It then resolves four framework objects and
 * writes them into the new presenter through ForgetPwdPresenterMembersInjector, in this order:
 * error handler, application, image loader, app manager. Nothing is cached, so each call yields a
 * distinct presenter. Whether the dependencies inside it are shared depends on what the providers
 * return.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.ActivityHandleView;
import com.jalsator.wzzyy.contract.PasswordResetModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPwdPresenterFactory implements Factory<ForgetPwdPresenter> {
  /**
   * All six providers are final and set once in the constructor. get() reads them but never
   * replaces them.
   */
  private final Provider<PasswordResetModel> repositoryProvider;

  private final Provider<ActivityHandleView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ForgetPwdPresenterFactory(
      Provider<PasswordResetModel> repositoryProvider,
      Provider<ActivityHandleView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor; the parameter order must match the
   * constructor's.
   */
  public static ForgetPwdPresenterFactory create(
      Provider<PasswordResetModel> repositoryProvider,
      Provider<ActivityHandleView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ForgetPwdPresenterFactory(
        repositoryProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public ForgetPwdPresenter get() {
    // The model and view are the only values available while ForgetPwdPresenter's constructor
    // runs. The four injected fields stay null until the calls below.
    ForgetPwdPresenter instance =
        new ForgetPwdPresenter(repositoryProvider.get(), rootViewProvider.get());
    // Each provider's get() is called once per presenter. If one throws, the exception propagates
    // and no presenter is returned.
    ForgetPwdPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ForgetPwdPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ForgetPwdPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ForgetPwdPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
