/*
 * Fills the Gson and Application fields of a SettingRingModel that already exists. injectMembers
 * reads one value from each stored provider and passes it to the static setters.
 * SettingRingModel_Factory also calls these setters directly, right after it constructs the model.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * {@link MembersInjector} 将 {@link Gson} {@link Application} 注入到
 * {@link SettingRingModel} 的成员变量中
 */
public  final class SettingRingModel_MembersInjector implements MembersInjector<SettingRingModel> {
    private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SettingRingModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SettingRingModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SettingRingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Writes straight into the package-visible field, so this injector must live in the model's
   * package; a null value is assigned as given.
   */
  public static void injectMApplication(SettingRingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(SettingRingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @Override
  public void injectMembers(SettingRingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }
}
