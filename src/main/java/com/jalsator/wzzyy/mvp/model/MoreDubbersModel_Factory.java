/*
 * Creates MoreDubbersModel instances. get constructs one with the repository manager from its
 * provider, then sets mGson and mApplication through MoreDubbersModel_MembersInjector, so each
 * call yields a separate populated model. create bundles the three providers into a factory, while
 * newInstance only calls the constructor and leaves both fields null.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreDubbersModel_Factory implements Factory<MoreDubbersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreDubbersModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MoreDubbersModel get() {
    // Construction comes first because the field setters below need the instance. Each provider's
    // get runs once per model built here.
    MoreDubbersModel instance = new MoreDubbersModel(repositoryManagerProvider.get());
    MoreDubbersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MoreDubbersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MoreDubbersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MoreDubbersModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MoreDubbersModel newInstance(IRepositoryManager repositoryManager) {
    return new MoreDubbersModel(repositoryManager);
  }
}
