/*
 * Fills the Gson and Application fields of a ShortTextSpeechModel that already exists.
 * injectMembers reads one value from each stored provider and forwards it to the static setters.
 * ShortTextSpeechModel_Factory calls the same setters directly after construction.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * {@link MembersInjector} 将 {@link Gson} {@link Application} 注入到
 * {@link ShortTextSpeechModel} 的成员变量中
 */
public  final class ShortTextSpeechModel_MembersInjector implements MembersInjector<ShortTextSpeechModel> {
    private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ShortTextSpeechModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShortTextSpeechModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShortTextSpeechModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Assigns the package-visible field without any check, so this class has to stay in the model's
   * package and a null is stored as given.
   */
  public static void injectMApplication(ShortTextSpeechModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(ShortTextSpeechModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @Override
  public void injectMembers(ShortTextSpeechModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }
}
