/*
 * Builds PrivacyModel instances for Dagger. get() creates the model with the repository manager,
 * then assigns Gson and Application through the static setters in PrivacyModel_MembersInjector.
 * Each get() call pulls once from all three providers and returns a new model. newInstance leaves
 * both fields uninjected.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * ================================================
 * 此类用于构建 {@link PrivacyModel} 类的实例
 * ================================================
 */
public final class PrivacyModel_Factory implements Factory<PrivacyModel> {
  /**
   * Feeds the constructor; the Gson and Application providers are consulted only for fields set
   * afterwards.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

    public PrivacyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PrivacyModel get() {
    // Injection runs after construction, so the PrivacyModel constructor must not depend on mGson
    // or mApplication.
    PrivacyModel instance = new PrivacyModel(repositoryManagerProvider.get());
    PrivacyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PrivacyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PrivacyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PrivacyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection; mGson and mApplication remain unset.
   */
  public static PrivacyModel newInstance(IRepositoryManager repositoryManager) {
    return new PrivacyModel(repositoryManager);
  }
}
