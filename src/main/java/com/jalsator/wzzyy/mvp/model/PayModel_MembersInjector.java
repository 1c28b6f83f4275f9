/*
 * Sets the Gson and Application fields of an existing PayModel. injectMembers pulls one value from
 * each held provider and passes it to the two static setters. PayModel_Factory also calls those
 * setters directly after building the model. They write package-level fields, so this class has to
 * remain in the model's package.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ================================================
 * 此类可用于给 {@link PayModel} 对象注入全局的 {@link Gson} 对象,
 * {@link Application} 对象
 * ================================================
 */
public final class PayModel_MembersInjector implements MembersInjector<PayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

    public PayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application. Every call fetches new values and overwrites earlier
   * ones.
   */
  @Override
  public void injectMembers(PayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Simple assignment with no null check; a null argument leaves the field null.
   */
  public static void injectMGson(PayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
