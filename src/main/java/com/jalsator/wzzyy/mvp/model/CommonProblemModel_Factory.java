/*
 * Supplies CommonProblemModel instances to Dagger. get() constructs the model with the repository
 * manager, then sets mGson and mApplication through the static setters of
 * CommonProblemModel_MembersInjector. Every get() call yields a new model and asks each of the
 * three providers once; create() merely wraps them.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonProblemModel_Factory implements Factory<CommonProblemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonProblemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static CommonProblemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonProblemModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the model it returns has mGson and mApplication unset until the
   * injector's setters are called.
   */
  public static CommonProblemModel newInstance(IRepositoryManager repositoryManager) {
    return new CommonProblemModel(repositoryManager);
  }

  @Override
  public CommonProblemModel get() {
    // The model must be built before its fields can be injected, so this call precedes both
    // setters.
    CommonProblemModel instance = newInstance(repositoryManagerProvider.get());
    CommonProblemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommonProblemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
