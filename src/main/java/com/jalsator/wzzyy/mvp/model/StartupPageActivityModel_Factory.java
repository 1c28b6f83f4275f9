/*
 * Creates StartupPageActivityModel instances for Dagger. newInstance runs the constructor with the
 * repository manager, and the MembersInjector's static setters then fill mGson and mApplication.
 * create only keeps the three providers. Every get() reads each provider once, so whether two
 * models share the same Gson or Application depends on how those providers are bound.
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
public final class StartupPageActivityModel_Factory implements Factory<StartupPageActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StartupPageActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StartupPageActivityModel get() {
    // The instance must exist before the setters run, because the fields are not passed through
    // the constructor and stay null until the next two lines.
    StartupPageActivityModel instance = newInstance(repositoryManagerProvider.get());
    StartupPageActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StartupPageActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StartupPageActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StartupPageActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StartupPageActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new StartupPageActivityModel(repositoryManager);
  }
}
