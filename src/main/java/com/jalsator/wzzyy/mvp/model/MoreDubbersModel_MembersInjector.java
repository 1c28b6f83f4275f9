/*
 * Assigns the mGson and mApplication fields of an existing MoreDubbersModel. They are set either
 * together from the stored providers in injectMembers, or singly through the static setters that
 * MoreDubbersModel_Factory uses.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreDubbersModel_MembersInjector implements MembersInjector<MoreDubbersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreDubbersModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MoreDubbersModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MoreDubbersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again and overwrites the current field values, so injecting
   * twice simply replaces them.
   */
  @Override
  public void injectMembers(MoreDubbersModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Takes the value directly instead of through a provider.
   */
  public static void injectMGson(MoreDubbersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MoreDubbersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
