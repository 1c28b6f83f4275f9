/*
 * Creates OrderDetailsModel instances for Dagger. get() passes the repository manager to the
 * constructor, then assigns Gson and Application through the static setters in
 * OrderDetailsModel_MembersInjector. Every call fetches once from each of the three providers and
 * returns a new model. newInstance builds one without any field injection.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * ================================================
 * 此类用于构建 {@link OrderDetailsModel} 类的实例
 * ================================================
 */
public final class OrderDetailsModel_Factory implements Factory<OrderDetailsModel> {
  /**
   * Provides the constructor argument; the other two providers are only read after construction to
   * fill fields.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

    public OrderDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderDetailsModel get() {
    // Fields are assigned after the constructor runs, so the OrderDetailsModel constructor cannot
    // depend on mGson or mApplication being set.
    OrderDetailsModel instance = new OrderDetailsModel(repositoryManagerProvider.get());
    OrderDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; callers that use this get a model whose mGson and mApplication are
   * unset.
   */
  public static OrderDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderDetailsModel(repositoryManager);
  }
}
