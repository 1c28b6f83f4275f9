/*
 * Assigns TextPayModel's mGson and mApplication fields from two providers. injectMembers fetches
 * one value from each provider and passes it to the static helpers. TextPayModel_Factory calls the
 * same helpers directly after constructing a model. The fields have no access modifier, which is
 * why these plain assignments only work from inside the same package.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextPayModel_MembersInjector implements MembersInjector<TextPayModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public TextPayModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(TextPayModel instance) {
        // Each call asks the providers again, so injecting twice can put different objects into
        // the fields if the bindings are not shared.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static MembersInjector<TextPayModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new TextPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Injects the {@code mGson} declared on {@link TextPayModel}.
     */
    public static void injectMGson(TextPayModel instance, Gson mGson) {
        // This writes the field directly, so the class must stay in TextPayModel's package for the
        // assignment to compile.
        instance.mGson = mGson;
    }

    /**
     * Injects the {@code mApplication} declared on {@link TextPayModel}.
     */
    public static void injectMApplication(TextPayModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
