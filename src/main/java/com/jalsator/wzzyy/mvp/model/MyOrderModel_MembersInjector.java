/*
 * Fills the Gson and Application fields of an existing MyOrderModel. injectMembers takes one value
 * from each held provider and passes it to the two static setters. MyOrderModel_Factory also calls
 * those setters directly right after construction. They write package-level fields, so this class
 * has to stay in the model's package.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ================================================
 * 此类可用于给 {@link MyOrderModel} 对象注入全局的 {@link Gson} 对象,
 * {@link Application} 对象
 * ================================================
 */
public final class MyOrderModel_MembersInjector implements MembersInjector<MyOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

    public MyOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application. Each call fetches fresh values and overwrites anything
   * injected earlier.
   */
  @Override
  public void injectMembers(MyOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check: a null argument simply leaves the field null.
   */
  public static void injectMGson(MyOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
