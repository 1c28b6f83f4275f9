package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.f_2;
import com.jalsator.wzzyy.contract.ContentListView;
import com.jalsator.wzzyy.contract.RecordModel;

import d.c.b_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a new PurchaseHistoryPresenter on each get() call. Two calls always give two different
 * presenters.
 */
public final class PurchaseHistoryPresenterFactory implements b_2<PurchaseHistoryPresenter> {
  private final a_2<RecordModel> modelProvider;

  private final a_2<ContentListView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Keeps the six suppliers as passed, with no null checks. Any null supplier fails only when
   * get() uses it.
   */
  public PurchaseHistoryPresenterFactory(
      a_2<RecordModel> modelProvider,
      a_2<ContentListView> repositoryProvider,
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
   * Equivalent to the constructor. Each call yields a new factory sharing the given suppliers.
   */
  public static PurchaseHistoryPresenterFactory create(
      a_2<RecordModel> modelProvider,
      a_2<ContentListView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new PurchaseHistoryPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PurchaseHistoryPresenter get() {
    // The RecordModel and the ContentListView from repositoryProvider are the constructor's only
    // inputs. The error handler, application, image loader and app manager are still unset inside
    // the constructor.
    PurchaseHistoryPresenter instance = new PurchaseHistoryPresenter(modelProvider.get(), repositoryProvider.get());
    // The four injections happen after construction. Each supplier's get() is called once per
    // presenter.
    PurchaseHistoryPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PurchaseHistoryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PurchaseHistoryPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PurchaseHistoryPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
