/*
 * Supplies BgMusicTypeModel instances to Dagger: get() constructs the model with the repository
 * manager, then sets mGson and mApplication through the static setters of
 * BgMusicTypeModel_MembersInjector. Every get() call builds a new model and queries each of the
 * three providers once; create() only wraps the providers in a new factory.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BgMusicTypeModel_Factory implements Factory<BgMusicTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BgMusicTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static BgMusicTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BgMusicTypeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path; the model it returns keeps mGson and mApplication null until something
   * injects them.
   */
  public static BgMusicTypeModel newInstance(IRepositoryManager repositoryManager) {
    return new BgMusicTypeModel(repositoryManager);
  }

  @Override
  public BgMusicTypeModel get() {
    // Construct first, then inject the fields, because the setters write into this existing
    // instance.
    BgMusicTypeModel instance = newInstance(repositoryManagerProvider.get());
    BgMusicTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BgMusicTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
