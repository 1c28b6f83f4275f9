/*
 * Fills the Gson and Application fields of a RealDetailsModel after it has been constructed.
 * injectMembers reads each provider once per call and hands the value to the matching static
 * setter. The factory skips this instance method and calls those setters itself.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealDetailsModel_MembersInjector implements MembersInjector<RealDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RealDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RealDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RealDetailsModel instance, Gson mGson) {
    // Assigns directly to the package-visible field, replacing any earlier value, including with
    // null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(RealDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
