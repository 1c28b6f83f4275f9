/*
 * Writes Gson and Application into the package-visible fields of a ProgressModel that already
 * exists. injectMembers reads one value from each stored provider and passes it to the matching
 * static setter, and the factory also calls those setters directly.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressModel_MembersInjector implements MembersInjector<ProgressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProgressModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProgressModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProgressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProgressModel instance) {
    // Gson is set before Application, and neither setter checks for null, so a null from a
    // provider is stored as it is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProgressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProgressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
