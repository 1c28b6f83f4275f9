/*
 * Builds PayModel instances for Dagger. get() constructs the model with the repository manager,
 * then fills Gson and Application through PayModel_MembersInjector's static setters. Each call
 * reads every provider once and returns a new model. newInstance skips field injection.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * ================================================
 * 此类用于构建 {@link PayModel} 类的实例
 * ================================================
 */
public final class PayModel_Factory implements Factory<PayModel> {
  /**
   * Supplies the constructor argument; the remaining two providers fill fields after construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

    public PayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayModel get() {
    // Fields are set only after the constructor returns, so the PayModel constructor cannot rely
    // on mGson or mApplication.
    PayModel instance = new PayModel(repositoryManagerProvider.get());
    PayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, so mGson and mApplication stay unset.
   */
  public static PayModel newInstance(IRepositoryManager repositoryManager) {
    return new PayModel(repositoryManager);
  }
}
