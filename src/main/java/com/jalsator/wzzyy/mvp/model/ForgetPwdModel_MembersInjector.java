/*
 * Fills the Gson and Application fields of an already built ForgetPwdModel from two providers.
 * injectMembers pulls one value from each provider per call, Gson first and then Application. The
 * static inject methods let other code set a single field directly without holding any provider.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 忘记密码
 */
public final class ForgetPwdModel_MembersInjector implements MembersInjector<ForgetPwdModel> {
  /**
   * Queried once per injectMembers call; whether repeated calls yield the same Gson depends on the
   * provider.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPwdModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ForgetPwdModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ForgetPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ForgetPwdModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ForgetPwdModel instance, Gson mGson) {
    // Assigns the field directly with no check, so a null argument is stored as null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ForgetPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
