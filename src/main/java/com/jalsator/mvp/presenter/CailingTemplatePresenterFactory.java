/*
 * Builds a CailingTemplatePresenter when asked. get() takes the two constructor arguments from
 * repositoryProvider and modelProvider and constructs the presenter. It then passes four more
 * provider values to CailingTemplatePresenterMembersInjector, which writes them into the new
 * instance's fields. The providers are stored at construction and read only inside get(), so no
 * dependency is resolved until a presenter is requested.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.SettingModel;
import com.jalsator.wzzyy.contract.ToastView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CailingTemplatePresenterFactory implements Factory<CailingTemplatePresenter> {
  /**
   * Supplies the presenter's first constructor argument; modelProvider on the next line supplies
   * the second.
   */
  private final Provider<SettingModel> repositoryProvider;
  private final Provider<ToastView> modelProvider;
  /**
   * This and the next three providers feed field injection after construction, not the
   * constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; a null provider surfaces only when get() dereferences it.
   */
  public CailingTemplatePresenterFactory(
      Provider<SettingModel> repositoryProvider,
      Provider<ToastView> modelProvider,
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
  public CailingTemplatePresenter get() {
    // Each call builds a new presenter with new; whether the injected objects are shared between
    // presenters depends on how each provider is bound.
    CailingTemplatePresenter instance = new CailingTemplatePresenter(repositoryProvider.get(), modelProvider.get());
    // Field injection has to follow construction because the injector writes into an existing
    // instance; until all four calls have run, those fields have not been assigned here.
    CailingTemplatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CailingTemplatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CailingTemplatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CailingTemplatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same six providers in the same order as the constructor and passes them straight
   * through.
   */
  public static CailingTemplatePresenterFactory create(
      Provider<SettingModel> repositoryProvider,
      Provider<ToastView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CailingTemplatePresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
