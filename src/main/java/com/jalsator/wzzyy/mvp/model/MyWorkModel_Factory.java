/*
 * Builds MyWorkModel instances for Dagger. get() creates the model from the repository manager,
 * then sets its Gson and Application fields through MyWorkModel_MembersInjector's static setters.
 * Each call pulls once from every provider and yields a new model. newInstance returns a model
 * with neither field injected.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * ================================================
 * 此类用于构建 {@link MyWorkModel} 类的实例
 * ================================================
 */
public final class MyWorkModel_Factory implements Factory<MyWorkModel> {
  /**
   * Supplies the only constructor argument; the Gson and Application providers are used for fields
   * set afterwards.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

    public MyWorkModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyWorkModel get() {
    // Construction comes first and field injection second, so nothing in the MyWorkModel
    // constructor may use mGson or mApplication.
    MyWorkModel instance = new MyWorkModel(repositoryManagerProvider.get());
    MyWorkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyWorkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyWorkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyWorkModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the returned model has mGson and mApplication unset.
   */
  public static MyWorkModel newInstance(IRepositoryManager repositoryManager) {
    return new MyWorkModel(repositoryManager);
  }
}
