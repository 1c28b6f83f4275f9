/*
 * Sets the Gson and Application fields of a RegisterModel that has already been built. create
 * keeps two providers, and injectMembers reads one value from each and passes it to the static
 * setters. The setters can also be called on their own by code that has just constructed the model
 * and needs no injector object.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public  final class RegisterModel_MembersInjector implements MembersInjector<RegisterModel> {
    private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public RegisterModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegisterModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RegisterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Assigns the package-visible field directly, so this class has to stay in the model's package;
   * a null argument is stored unchanged.
   */
  public static void injectMApplication(RegisterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(RegisterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @Override
  public void injectMembers(RegisterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }
}
