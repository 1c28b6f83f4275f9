/*
 * Builds LongVoiceListModel instances for the dependency graph. get() constructs the model from
 * the repository manager provider, then sets Gson and Application with
 * LongVoiceListModel_MembersInjector's static setters. Each get() call returns a new model using
 * fresh provider values; create just captures the three providers.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LongVoiceListModel_Factory implements Factory<LongVoiceListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LongVoiceListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LongVoiceListModel get() {
    // Construction comes first so the setters have an instance, and the repository manager
    // supplied here backs both list queries.
    LongVoiceListModel instance = new LongVoiceListModel(repositoryManagerProvider.get());
    LongVoiceListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LongVoiceListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LongVoiceListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LongVoiceListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LongVoiceListModel newInstance(IRepositoryManager repositoryManager) {
    // Leaves field injection out, so mGson and mApplication stay null on this instance.
    return new LongVoiceListModel(repositoryManager);
  }
}
