/*
 * Fills the Gson and Application fields of an OrderDetailsModel that already exists. injectMembers
 * draws one value from each stored provider and passes it to the two static setters.
 * OrderDetailsModel_Factory uses those setters directly right after building the model. Because
 * they write package-level fields, this class must live in the same package.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ================================================
 * 此类可用于给 {@link OrderDetailsModel} 对象注入全局的 {@link Gson} 对象,
 * {@link Application} 对象
 * ================================================
 */
public final class OrderDetailsModel_MembersInjector implements MembersInjector<OrderDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

    public OrderDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is injected before Application. Each call takes new provider values and overwrites
   * earlier ones.
   */
  @Override
  public void injectMembers(OrderDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns as given with no null check, so a null argument leaves the field null.
   */
  public static void injectMGson(OrderDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
