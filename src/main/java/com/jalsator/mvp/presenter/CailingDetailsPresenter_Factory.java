/*
 * Creates CailingDetailsPresenter objects whenever Dagger asks this factory. The constructor takes
 * an AccountModel and a StatusView drawn from the first two providers. The remaining four
 * providers feed field setters in CailingDetailsPresenter_MembersInjector, which run after
 * construction. The static create method just wraps the constructor, and the six providers are
 * never replaced after the factory is built.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.AccountModel;
import com.jalsator.wzzyy.contract.StatusView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CailingDetailsPresenter_Factory implements Factory<CailingDetailsPresenter> {

  private final Provider<AccountModel> modelProvider;

  /**
   * Provides the StatusView handed to the presenter constructor alongside the model.
   */
  private final Provider<StatusView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CailingDetailsPresenter_Factory(
      Provider<AccountModel> modelProvider,
      Provider<StatusView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CailingDetailsPresenter get() {
    // Each call constructs anew, calling the model provider before the view provider, so any side
    // effects of those providers happen in that order once per presenter.
    CailingDetailsPresenter instance =
        new CailingDetailsPresenter(modelProvider.get(), repositoryProvider.get());
    // These four assignments follow construction, which means the presenter's constructor sees
    // none of the values this factory injects. If a provider throws partway, get propagates the
    // exception and returns nothing.
    CailingDetailsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CailingDetailsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CailingDetailsPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CailingDetailsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CailingDetailsPresenter_Factory create(
      Provider<AccountModel> modelProvider,
      Provider<StatusView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CailingDetailsPresenter_Factory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
