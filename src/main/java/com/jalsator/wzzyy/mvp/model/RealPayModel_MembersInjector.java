/*
 * Writes Gson and Application into an existing RealPayModel. injectMembers pulls one value from
 * each provider it holds and passes it to the static setter, and the factory calls those setters
 * directly with values from its own providers.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealPayModel_MembersInjector implements MembersInjector<RealPayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealPayModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RealPayModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RealPayModel instance) {
    // Gson goes in first, then Application, and neither value is checked for null before it is
    // stored.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RealPayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RealPayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
