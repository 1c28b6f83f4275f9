/*
 * Creates MoreDubbersTypeModel instances. get builds one from the repository manager provider,
 * then sets mGson and mApplication through MoreDubbersTypeModel_MembersInjector, returning a new
 * populated model per call. create wraps the three providers into a factory, while newInstance
 * runs the constructor alone and leaves both fields null.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreDubbersTypeModel_Factory implements Factory<MoreDubbersTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreDubbersTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MoreDubbersTypeModel get() {
    // The object has to exist before its fields can be assigned, so construction runs first. The
    // Gson and Application providers are then each asked once.
    MoreDubbersTypeModel instance = new MoreDubbersTypeModel(repositoryManagerProvider.get());
    MoreDubbersTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MoreDubbersTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MoreDubbersTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MoreDubbersTypeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MoreDubbersTypeModel newInstance(IRepositoryManager repositoryManager) {
    return new MoreDubbersTypeModel(repositoryManager);
  }
}
