/*
 * Builds RealPayModel objects for Dagger. get() constructs the model with the provided repository
 * manager and then sets its Gson and Application fields through RealPayModel_MembersInjector, so
 * the result is fully injected. create wraps the three providers in a new factory, and newInstance
 * only calls the constructor and leaves those fields null.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealPayModel_Factory implements Factory<RealPayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealPayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RealPayModel get() {
    // A new model is made per call. The setters need an existing instance, so construction comes
    // first and every provider is queried again each time.
    RealPayModel instance = new RealPayModel(repositoryManagerProvider.get());
    RealPayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealPayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RealPayModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RealPayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RealPayModel newInstance(IRepositoryManager repositoryManager) {
    return new RealPayModel(repositoryManager);
  }
}
