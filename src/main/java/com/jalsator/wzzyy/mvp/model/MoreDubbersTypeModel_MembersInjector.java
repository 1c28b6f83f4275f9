/*
 * Sets mGson and mApplication on an already constructed MoreDubbersTypeModel. It uses the stored
 * providers through injectMembers, or sets each field individually through the static setters that
 * MoreDubbersTypeModel_Factory calls.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreDubbersTypeModel_MembersInjector implements MembersInjector<MoreDubbersTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreDubbersTypeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MoreDubbersTypeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MoreDubbersTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are read on every call, and their results replace the current field values, so
   * a repeated injection overwrites rather than fails.
   */
  @Override
  public void injectMembers(MoreDubbersTypeModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(MoreDubbersTypeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MoreDubbersTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
