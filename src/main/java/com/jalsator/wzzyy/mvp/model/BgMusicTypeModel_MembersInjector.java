/*
 * Fills the package-private mGson and mApplication fields of an existing BgMusicTypeModel.
 * injectMembers draws one value from each provider and passes it to the static setters;
 * BgMusicTypeModel_Factory calls those same setters directly when it builds a model.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BgMusicTypeModel_MembersInjector implements MembersInjector<BgMusicTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BgMusicTypeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BgMusicTypeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BgMusicTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BgMusicTypeModel instance) {
    // Each call fetches values from the providers again, so injecting twice replaces both fields
    // with whatever the providers return at that time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BgMusicTypeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BgMusicTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
