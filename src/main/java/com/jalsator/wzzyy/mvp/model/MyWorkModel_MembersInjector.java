/*
 * Injects the Gson and Application fields into an already built MyWorkModel. injectMembers pulls a
 * value from each provider and hands it to the matching static setter. MyWorkModel_Factory calls
 * those same setters right after construction. The setters assign package-level fields directly,
 * which ties this class to the model's package.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ================================================
 * 此类可用于给 {@link MyWorkModel} 对象注入全局的 {@link Gson} 对象,
 * {@link Application} 对象
 * ================================================
 */
public final class MyWorkModel_MembersInjector implements MembersInjector<MyWorkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

    public MyWorkModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyWorkModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyWorkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson, then Application. Repeated calls replace the previous references with fresh
   * provider values.
   */
  @Override
  public void injectMembers(MyWorkModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment without checks; passing null leaves the field null.
   */
  public static void injectMGson(MyWorkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyWorkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
