/*
 * Produces LongTextSpeechPresenter objects by combining constructor injection and field injection.
 * get() first asks the TtsModel and TtsSearchView providers for the two constructor arguments. It
 * then passes the values of the four service providers to LongTextSpeechPresenterMembersInjector.
 * Because only providers are held, whoever supplies them decides whether the model, view and
 * services are shared or new, while the presenter itself is new on every call.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jalsator.wzzyy.contract.TtsModel;
import com.jalsator.wzzyy.contract.TtsSearchView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LongTextSpeechPresenterFactory implements Factory<LongTextSpeechPresenter> {
  private final Provider<TtsModel> modelProvider;

  private final Provider<TtsSearchView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * All six references are final, so a factory stays bound to one set of providers for its whole
   * lifetime.
   */
  public LongTextSpeechPresenterFactory(
      Provider<TtsModel> modelProvider,
      Provider<TtsSearchView> repositoryProvider,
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

  /**
   * Convenience wrapper around the constructor; it performs no validation.
   */
  public static LongTextSpeechPresenterFactory create(
      Provider<TtsModel> modelProvider,
      Provider<TtsSearchView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LongTextSpeechPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public LongTextSpeechPresenter get() {
    // The constructor runs before any of the four injections, so this factory has not yet set
    // those fields during construction.
    LongTextSpeechPresenter instance = new LongTextSpeechPresenter(modelProvider.get(), repositoryProvider.get());
    LongTextSpeechPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LongTextSpeechPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LongTextSpeechPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LongTextSpeechPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Each call queries six providers once; for example, three get() calls make eighteen lookups
    // and three presenters.
    return instance;
  }
}
