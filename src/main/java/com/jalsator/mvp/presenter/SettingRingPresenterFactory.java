/*
 * Creates SettingRingPresenter instances for dependency injection. get() constructs the presenter
 * from the values of repositoryProvider and modelProvider, then uses
 * SettingRingPresenterMembersInjector to set four more dependencies on it. Every provider is
 * stored when the factory is built and first invoked inside get(), which defers resolution until a
 * presenter is actually needed.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.DubbingModel;
import com.jalsator.wzzyy.contract.RingAdapterView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingRingPresenterFactory implements Factory<SettingRingPresenter> {
  /**
   * Gives the presenter's first constructor argument; modelProvider on the next line gives the
   * second.
   */
  private final Provider<DubbingModel> repositoryProvider;
  private final Provider<RingAdapterView> modelProvider;
  /**
   * This and the next three providers serve field injection once the presenter exists.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only; a null provider fails at the point where get() uses it.
   */
  public SettingRingPresenterFactory(
      Provider<DubbingModel> repositoryProvider,
      Provider<RingAdapterView> modelProvider,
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
  public SettingRingPresenter get() {
    // Every call yields a new presenter; whether its injected dependencies are shared is up to
    // each provider's binding.
    SettingRingPresenter instance = new SettingRingPresenter(repositoryProvider.get(), modelProvider.get());
    // These assignments need the instance created above, so their order after construction
    // matters; the presenter is incomplete until the fourth call returns.
    SettingRingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettingRingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SettingRingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SettingRingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards the six providers, in constructor order, to a new factory.
   */
  public static SettingRingPresenterFactory create(
      Provider<DubbingModel> repositoryProvider,
      Provider<RingAdapterView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingRingPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
