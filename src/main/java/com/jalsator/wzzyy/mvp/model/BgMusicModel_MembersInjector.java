/*
 * Assigns a Gson and an Application to a BgMusicModel after it has been constructed. injectMembers
 * takes one value from each provider and passes it to the two static setters, which
 * BgMusicModel_Factory also calls directly with its own providers.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BgMusicModel_MembersInjector implements MembersInjector<BgMusicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BgMusicModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BgMusicModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BgMusicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BgMusicModel instance) {
    // The two setters write separate fields, so swapping these calls would not change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BgMusicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BgMusicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
