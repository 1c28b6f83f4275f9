/*
 * Supplies BgMusicModel instances to Dagger. get() builds the model through newInstance with the
 * repository manager, then fills its Gson and Application fields through the static setters of
 * BgMusicModel_MembersInjector. Each get() call creates a new model and asks each of the three
 * providers once.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BgMusicModel_Factory implements Factory<BgMusicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BgMusicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static BgMusicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BgMusicModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so a model obtained here has no Gson or Application set until the
   * injector's setters are called on it.
   */
  public static BgMusicModel newInstance(IRepositoryManager repositoryManager) {
    return new BgMusicModel(repositoryManager);
  }

  @Override
  public BgMusicModel get() {
    // The instance has to exist before its fields can be written, so construction comes before
    // both setter calls.
    BgMusicModel instance = newInstance(repositoryManagerProvider.get());
    BgMusicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BgMusicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
