/*
 * Produces LongTextResultModel instances for the dependency graph. get() builds a model from the
 * repository manager provider, then assigns Gson and Application through
 * LongTextResultModel_MembersInjector's static setters. Each call queries all three providers
 * again and yields a new model; create only wraps the providers and builds nothing yet.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LongTextResultModel_Factory implements Factory<LongTextResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LongTextResultModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LongTextResultModel get() {
    // Construction must precede injection because the setters write into this instance. The
    // repository manager it receives backs GetFileList.
    LongTextResultModel instance = new LongTextResultModel(repositoryManagerProvider.get());
    LongTextResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LongTextResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LongTextResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LongTextResultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the returned model keeps null mGson and mApplication until
   * something sets them.
   */
  public static LongTextResultModel newInstance(IRepositoryManager repositoryManager) {
    return new LongTextResultModel(repositoryManager);
  }
}
