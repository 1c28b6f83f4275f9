/*
 * Assigns a Gson and an Application to an already built CailingDetailsModel. injectMembers pulls
 * one value from each provider and hands it to the static setters; CailingDetailsModel_Factory
 * calls those setters directly with its own providers when it creates a model.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CailingDetailsModel_MembersInjector
    implements MembersInjector<CailingDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CailingDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CailingDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CailingDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CailingDetailsModel instance) {
    // The setters write independent fields, so the order of these two calls does not affect the
    // outcome.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CailingDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CailingDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
