/*
 * Assigns a Gson and an Application to an existing CommonProblemModel. injectMembers draws one
 * value from each provider and hands it to the static setters; CommonProblemModel_Factory calls
 * those same setters directly with its own providers when it creates a model.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonProblemModel_MembersInjector
    implements MembersInjector<CommonProblemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonProblemModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommonProblemModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CommonProblemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommonProblemModel instance) {
    // The setters write unrelated fields, so swapping these two calls leaves the result unchanged.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommonProblemModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommonProblemModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
