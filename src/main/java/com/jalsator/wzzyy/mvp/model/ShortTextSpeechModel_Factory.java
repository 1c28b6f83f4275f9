/*
 * Produces ShortTextSpeechModel instances for Dagger. newInstance runs the constructor with the
 * repository manager, and then the MembersInjector's static setters write mGson and mApplication.
 * create merely stores the three providers. Every get() call reads each provider once, so the
 * values the model receives follow the scope of those provider bindings.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShortTextSpeechModel_Factory implements Factory<ShortTextSpeechModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShortTextSpeechModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShortTextSpeechModel get() {
    // The constructor only takes the repository manager, so Gson and Application can only be set
    // after it returns and are null while it runs.
    ShortTextSpeechModel instance = newInstance(repositoryManagerProvider.get());
    ShortTextSpeechModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShortTextSpeechModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShortTextSpeechModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShortTextSpeechModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShortTextSpeechModel newInstance(IRepositoryManager repositoryManager) {
    return new ShortTextSpeechModel(repositoryManager);
  }
}
