package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.ActivityHandleView;
import com.jalsator.wzzyy.contract.PasswordResetModel;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies ForgetPwdPresenter objects. The six providers are only stored when the factory is
 * built, and no value is pulled from them until get() is called.
 */
public final class ForgetPwdPresenterFactory implements b_2<ForgetPwdPresenter> {
  private final a_2<PasswordResetModel> repositoryProvider;

  private final a_2<ActivityHandleView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public ForgetPwdPresenterFactory(
      a_2<PasswordResetModel> repositoryProvider,
      a_2<ActivityHandleView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as calling the constructor. Every call produces a separate factory, and nothing is shared
   * or cached.
   */
  public static ForgetPwdPresenterFactory create(
      a_2<PasswordResetModel> repositoryProvider,
      a_2<ActivityHandleView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new ForgetPwdPresenterFactory(
        repositoryProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Each call creates a new presenter and asks every provider for one value. The repository and
   * root view are constructor arguments. The error handler, application, image loader and app
   * manager are assigned only after the constructor returns, so it must not rely on them.
   */
  @Override
  public ForgetPwdPresenter get() {
    ForgetPwdPresenter instance =
        new ForgetPwdPresenter(repositoryProvider.get(), rootViewProvider.get());
    ForgetPwdPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ForgetPwdPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ForgetPwdPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ForgetPwdPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
