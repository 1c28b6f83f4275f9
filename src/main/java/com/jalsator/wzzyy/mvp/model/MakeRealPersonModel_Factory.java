/*
 * Builds MakeRealPersonModel instances. get calls the constructor with a repository manager taken
 * from its provider, then sets mGson and mApplication through MakeRealPersonModel_MembersInjector,
 * so every call returns a new, populated model. create wraps three providers into a factory, and
 * newInstance constructs without filling either field.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeRealPersonModel_Factory implements Factory<MakeRealPersonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MakeRealPersonModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MakeRealPersonModel get() {
    // Field setting has to follow construction, since the static setters act on the object created
    // here. Each provider is queried once for this instance.
    MakeRealPersonModel instance = new MakeRealPersonModel(repositoryManagerProvider.get());
    MakeRealPersonModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MakeRealPersonModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MakeRealPersonModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MakeRealPersonModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MakeRealPersonModel newInstance(IRepositoryManager repositoryManager) {
    return new MakeRealPersonModel(repositoryManager);
  }
}
