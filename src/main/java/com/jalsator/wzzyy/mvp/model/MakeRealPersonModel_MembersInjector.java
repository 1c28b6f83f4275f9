/*
 * Fills the mGson and mApplication fields of a constructed MakeRealPersonModel. It sets both at
 * once from the stored providers through injectMembers, or one at a time through the static
 * setters that MakeRealPersonModel_Factory uses.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeRealPersonModel_MembersInjector implements MembersInjector<MakeRealPersonModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MakeRealPersonModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MakeRealPersonModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MakeRealPersonModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The providers are read on each call, and the results replace any values already in the fields,
   * so repeated injection simply overwrites them.
   */
  @Override
  public void injectMembers(MakeRealPersonModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(MakeRealPersonModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MakeRealPersonModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
