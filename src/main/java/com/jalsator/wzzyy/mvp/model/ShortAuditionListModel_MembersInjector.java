/*
 * Writes Gson and Application values into an existing ShortAuditionListModel. injectMembers pulls
 * one value from each provider it was built with and hands it to the static setters.
 * ShortAuditionListModel_Factory reuses the same setters after it constructs the model.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * {@link MembersInjector} 将 {@link Gson} {@link Application} 注入到
 * {@link ShortAuditionListModel} 的成员变量中
 */
public  final class ShortAuditionListModel_MembersInjector implements MembersInjector<ShortAuditionListModel> {
    private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ShortAuditionListModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShortAuditionListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShortAuditionListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets the package-visible field directly, which ties this class to the model's package; a null
   * argument is stored as it is.
   */
  public static void injectMApplication(ShortAuditionListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(ShortAuditionListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @Override
  public void injectMembers(ShortAuditionListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }
}
