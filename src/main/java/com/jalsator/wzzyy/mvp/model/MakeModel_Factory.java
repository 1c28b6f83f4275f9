/*
 * Produces MakeModel instances. get constructs one with the repository manager from its provider,
 * then fills mGson and mApplication through MakeModel_MembersInjector, giving a new populated
 * model per call. newInstance only constructs, leaving both fields null until they are injected
 * separately.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeModel_Factory implements Factory<MakeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MakeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MakeModel get() {
    // The instance must exist before its fields can be set, so the constructor step precedes both
    // setter calls.
    MakeModel instance = new MakeModel(repositoryManagerProvider.get());
    MakeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MakeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MakeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MakeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Callers on this path must set mGson and mApplication themselves if the model needs them.
   */
  public static MakeModel newInstance(IRepositoryManager repositoryManager) {
    return new MakeModel(repositoryManager);
  }
}
