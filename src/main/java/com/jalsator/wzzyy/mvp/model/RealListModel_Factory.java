/*
 * Produces RealListModel objects for Dagger. get() constructs the model with a repository manager
 * taken from its provider, then uses RealListModel_MembersInjector to set the Gson and Application
 * fields, so a caller receives a ready model. The static create builds a factory from the three
 * providers, and newInstance calls only the constructor.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealListModel_Factory implements Factory<RealListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RealListModel get() {
    // Every get() call makes a new model and queries each provider again; the constructor must run
    // before the fields can be written.
    RealListModel instance = new RealListModel(repositoryManagerProvider.get());
    RealListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RealListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RealListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RealListModel newInstance(IRepositoryManager repositoryManager) {
    return new RealListModel(repositoryManager);
  }
}
