/*
 * Sets the mGson and mApplication fields on an already constructed CailingTemplateModel.
 * injectMembers takes one value from each provider and passes it to the static setters;
 * CailingTemplateModel_Factory calls those same setters with its own providers when it builds a
 * model.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CailingTemplateModel_MembersInjector
    implements MembersInjector<CailingTemplateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CailingTemplateModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CailingTemplateModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CailingTemplateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CailingTemplateModel instance) {
    // Repeated calls ask the providers again and overwrite both fields with the values returned at
    // that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CailingTemplateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CailingTemplateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
