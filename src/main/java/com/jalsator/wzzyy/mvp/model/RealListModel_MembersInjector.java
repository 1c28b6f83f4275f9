/*
 * Injects Gson and Application into an already built RealListModel by direct field assignment.
 * injectMembers gets one value from each stored provider and forwards it to the static setter of
 * the same name, and the factory calls those setters directly.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealListModel_MembersInjector implements MembersInjector<RealListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RealListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RealListModel instance) {
    // The order is Gson, then Application, and a null from either provider is stored without a
    // check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RealListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RealListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
