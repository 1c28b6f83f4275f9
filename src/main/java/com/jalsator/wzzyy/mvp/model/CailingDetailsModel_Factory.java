/*
 * Supplies CailingDetailsModel instances to Dagger. get() constructs the model with the repository
 * manager from its provider, then sets mGson and mApplication through the static setters of
 * CailingDetailsModel_MembersInjector. Every get() call yields a new model and asks each provider
 * once; create() just wraps the three providers.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CailingDetailsModel_Factory implements Factory<CailingDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CailingDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static CailingDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CailingDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor; mGson and mApplication on the returned model stay null until the
   * injector's setters run.
   */
  public static CailingDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new CailingDetailsModel(repositoryManager);
  }

  @Override
  public CailingDetailsModel get() {
    // Construction must come first because both setters below write into this instance.
    CailingDetailsModel instance = newInstance(repositoryManagerProvider.get());
    CailingDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CailingDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
