/*
 * Writes Gson and Application values into a StartupPageActivityModel that is already constructed.
 * injectMembers takes one value from each stored provider and passes it to the static setters.
 * StartupPageActivityModel_Factory calls the same setters itself after building the model.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public  final class StartupPageActivityModel_MembersInjector implements MembersInjector<StartupPageActivityModel> {
    private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StartupPageActivityModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StartupPageActivityModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StartupPageActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets the package-visible field directly, which requires this class to share the model's
   * package; null is stored unchanged.
   */
  public static void injectMApplication(StartupPageActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(StartupPageActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @Override
  public void injectMembers(StartupPageActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }
}
