/*
 * Fills the mGson and mApplication fields of an existing LongVoiceListModel. It can set both in
 * one step from the two stored providers, or one field at a time through the static setters.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LongVoiceListModel_MembersInjector implements MembersInjector<LongVoiceListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LongVoiceListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LongVoiceListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LongVoiceListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls get on each provider once per call, so a provider that hands out a fresh object gives
   * each injected instance its own. Fields that are already set are overwritten.
   */
  @Override
  public void injectMembers(LongVoiceListModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(LongVoiceListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LongVoiceListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
