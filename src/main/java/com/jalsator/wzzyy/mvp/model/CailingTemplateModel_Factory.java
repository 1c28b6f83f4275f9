/*
 * Supplies CailingTemplateModel instances to Dagger: get() constructs the model with the
 * repository manager, then sets its mGson and mApplication through the static setters of
 * CailingTemplateModel_MembersInjector. Each get() call builds a fresh model and calls each of the
 * three providers once; create() only wraps the providers.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CailingTemplateModel_Factory implements Factory<CailingTemplateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CailingTemplateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static CailingTemplateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CailingTemplateModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the returned model has null mGson and mApplication until the
   * injector's setters are applied.
   */
  public static CailingTemplateModel newInstance(IRepositoryManager repositoryManager) {
    return new CailingTemplateModel(repositoryManager);
  }

  @Override
  public CailingTemplateModel get() {
    // The setters need an existing object, which is why the constructor call comes before them.
    CailingTemplateModel instance = newInstance(repositoryManagerProvider.get());
    CailingTemplateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CailingTemplateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
