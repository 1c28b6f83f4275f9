/*
 * Fills the Gson and Application fields of an already constructed PrivacyModel. injectMembers
 * takes one value from each provider and routes it through the two static setters.
 * PrivacyModel_Factory calls those setters directly after construction. The setters assign
 * package-level fields, so this class must stay in the model's package.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ================================================
 * 此类可用于给 {@link PrivacyModel} 对象注入全局的 {@link Gson} 对象,
 * {@link Application} 对象
 * ================================================
 */
public final class PrivacyModel_MembersInjector implements MembersInjector<PrivacyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

    public PrivacyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PrivacyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PrivacyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application. Repeated calls replace the stored references with fresh
   * provider values.
   */
  @Override
  public void injectMembers(PrivacyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assignment without a null check; null simply leaves the field null.
   */
  public static void injectMGson(PrivacyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PrivacyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
