/*
 * Fills the Gson and Application fields of an existing TemplateModel. injectMembers reads one
 * value from each stored provider and passes it to the static setters. TemplateModel_Factory calls
 * these setters directly after constructing the model.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public  final class TemplateModel_MembersInjector implements MembersInjector<TemplateModel> {
    private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public TemplateModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TemplateModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TemplateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Writes the package-visible field directly, so this class depends on sharing the model's
   * package; a null argument is kept as is.
   */
  public static void injectMApplication(TemplateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(TemplateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @Override
  public void injectMembers(TemplateModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }
}
