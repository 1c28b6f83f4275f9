/*
 * Creates ShortAuditionListModel instances for Dagger. newInstance calls the constructor with the
 * repository manager, and the MembersInjector's static setters then write mGson and mApplication.
 * create only stores the three providers. Each get() asks every provider for a value once, so the
 * model receives whatever those bindings return, whether shared or new.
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
public final class ShortAuditionListModel_Factory implements Factory<ShortAuditionListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShortAuditionListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShortAuditionListModel get() {
    // Construction has to come before the two setter calls because the injected fields are not
    // constructor arguments; until those calls run they are null.
    ShortAuditionListModel instance = newInstance(repositoryManagerProvider.get());
    ShortAuditionListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShortAuditionListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShortAuditionListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShortAuditionListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShortAuditionListModel newInstance(IRepositoryManager repositoryManager) {
    return new ShortAuditionListModel(repositoryManager);
  }
}
