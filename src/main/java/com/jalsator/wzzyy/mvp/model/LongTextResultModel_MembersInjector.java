/*
 * Assigns Gson and Application to an existing LongTextResultModel. LongTextResultModel_Factory
 * calls the static setters directly after construction, while injectMembers draws both values from
 * providers for a model obtained another way.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LongTextResultModel_MembersInjector implements MembersInjector<LongTextResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LongTextResultModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LongTextResultModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LongTextResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LongTextResultModel instance) {
    // Each invocation asks both providers once, Gson before Application, and overwrites any
    // earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LongTextResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LongTextResultModel instance, Application mApplication) {
    // Writes the field directly; a null argument is kept as null.
    instance.mApplication = mApplication;
  }
}
