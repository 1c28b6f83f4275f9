/*
 * Assigns the mGson and mApplication fields of a MakeModel after it is built. It does this either
 * from the stored providers via injectMembers, or one field at a time through the static setters
 * that MakeModel_Factory calls.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeModel_MembersInjector implements MembersInjector<MakeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MakeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MakeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MakeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call pulls fresh values from both providers and overwrites whatever the fields held.
   */
  @Override
  public void injectMembers(MakeModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(MakeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MakeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
