/*
 * Sets the Gson and Application fields of an existing PurchaseHistoryModel. injectMembers takes
 * one value from each held provider and routes it through the static setters. The factory calls
 * those setters directly with values from its own providers. The fields are package-visible, so
 * this class must stay in the model's package.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseHistoryModel_MembersInjector implements MembersInjector<PurchaseHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PurchaseHistoryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PurchaseHistoryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PurchaseHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PurchaseHistoryModel instance) {
    // Gson is injected before Application, and null values are stored without any check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PurchaseHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PurchaseHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
