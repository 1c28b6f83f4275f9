/*
 * Creates RealDetailsModel objects for Dagger. get() passes a provided repository manager to the
 * constructor and then sets the Gson and Application fields through
 * RealDetailsModel_MembersInjector, so callers get a fully wired model. create wraps the three
 * providers in a new factory, and newInstance runs only the constructor, leaving the injected
 * fields null.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealDetailsModel_Factory implements Factory<RealDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RealDetailsModel get() {
    // A new model is built on every call, and field injection has to follow construction because
    // it writes into that object.
    RealDetailsModel instance = new RealDetailsModel(repositoryManagerProvider.get());
    RealDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RealDetailsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RealDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RealDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new RealDetailsModel(repositoryManager);
  }
}
