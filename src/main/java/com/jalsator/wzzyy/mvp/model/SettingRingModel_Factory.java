/*
 * Builds SettingRingModel instances for Dagger in two steps: newInstance runs the constructor with
 * a repository manager, then the MembersInjector's static setters fill mGson and mApplication.
 * create only stores the three providers. Each get() reads every provider once, so whether the
 * Gson and Application values are shared or new depends on how those providers are bound.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingRingModel_Factory implements Factory<SettingRingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingRingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SettingRingModel get() {
    // The constructor has to run first because the two fields are not constructor parameters. They
    // are still null inside the constructor and are set only after it returns.
    SettingRingModel instance = newInstance(repositoryManagerProvider.get());
    SettingRingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SettingRingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SettingRingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SettingRingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SettingRingModel newInstance(IRepositoryManager repositoryManager) {
    return new SettingRingModel(repositoryManager);
  }
}
