/*
 * Sets Gson and Application on an existing LongTextSpeechModel. LongTextSpeechModel_Factory
 * invokes the static setters right after construction, while injectMembers takes both values from
 * providers for an instance created elsewhere.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LongTextSpeechModel_MembersInjector implements MembersInjector<LongTextSpeechModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LongTextSpeechModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LongTextSpeechModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LongTextSpeechModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LongTextSpeechModel instance) {
    // Queries each provider once per call, Gson first, and replaces whatever the fields held
    // before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LongTextSpeechModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LongTextSpeechModel instance, Application mApplication) {
    // Stores the argument directly into the field; null is kept as null.
    instance.mApplication = mApplication;
  }
}
