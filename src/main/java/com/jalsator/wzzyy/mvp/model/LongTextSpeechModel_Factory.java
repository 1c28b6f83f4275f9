/*
 * Creates LongTextSpeechModel instances for the dependency graph. get() calls the constructor with
 * a repository manager, then sets Gson and Application through
 * LongTextSpeechModel_MembersInjector's static setters. Each call draws fresh values from all
 * three providers and returns a new model; create merely stores the providers for later get()
 * calls.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LongTextSpeechModel_Factory implements Factory<LongTextSpeechModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LongTextSpeechModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LongTextSpeechModel get() {
    // The model is constructed before its fields are written because the setters need an instance.
    // Every network method relies on the repository manager passed here.
    LongTextSpeechModel instance = new LongTextSpeechModel(repositoryManagerProvider.get());
    LongTextSpeechModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LongTextSpeechModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LongTextSpeechModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LongTextSpeechModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs no field injection, so mGson and mApplication remain null on the returned model.
   */
  public static LongTextSpeechModel newInstance(IRepositoryManager repositoryManager) {
    return new LongTextSpeechModel(repositoryManager);
  }
}
