/*
 * Builds PurchaseHistoryModel objects for Dagger. get() constructs the model with a repository
 * manager from its provider and then fills the Gson and Application fields via
 * PurchaseHistoryModel_MembersInjector, so every returned model is complete. The static create
 * bundles the three providers into a factory, while newInstance only runs the constructor and
 * leaves both fields null.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseHistoryModel_Factory implements Factory<PurchaseHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PurchaseHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PurchaseHistoryModel get() {
    // Each call builds a fresh model and asks every provider again, so any reuse of values depends
    // on what the providers return.
    PurchaseHistoryModel instance = new PurchaseHistoryModel(repositoryManagerProvider.get());
    PurchaseHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PurchaseHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PurchaseHistoryModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PurchaseHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PurchaseHistoryModel newInstance(IRepositoryManager repositoryManager) {
    return new PurchaseHistoryModel(repositoryManager);
  }
}
