package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.ActivityView;
import com.jalsator.wzzyy.contract.DownloadModel;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ProgressPresenter on every get() call and keeps no reference to it. Repeated calls
 * never share a presenter.
 */
public final class ProgressPresenterFactory implements b_2<ProgressPresenter> {
  private final a_2<DownloadModel> modelProvider;

  private final a_2<ActivityView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Keeps the six suppliers as passed, without null checks. A missing one fails only inside get().
   */
  public ProgressPresenterFactory(
      a_2<DownloadModel> modelProvider,
      a_2<ActivityView> repositoryProvider,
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
   * Equivalent to calling the constructor. Each call yields a distinct factory holding the same
   * suppliers.
   */
  public static ProgressPresenterFactory create(
      a_2<DownloadModel> modelProvider,
      a_2<ActivityView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new ProgressPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public ProgressPresenter get() {
    // The constructor receives only the DownloadModel and the ActivityView from
    // repositoryProvider. The error handler, application, image loader and app manager are not yet
    // set at this point.
    ProgressPresenter instance = new ProgressPresenter(modelProvider.get(), repositoryProvider.get());
    // The four setters run after the constructor returns. Each supplier is asked once for this
    // presenter.
    ProgressPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ProgressPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ProgressPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ProgressPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
