package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import d.b_2;

import e.a.a_2;

/**
 * Sets the package-private fields of an existing TextPayModel; the repository manager is set only
 * through the constructor.
 */
public final class TextPayModel_MembersInjector implements b_2<TextPayModel> {
    private final a_2<Gson> mGsonProvider;
    private final a_2<Application> mApplicationProvider;

    public TextPayModel_MembersInjector(a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(TextPayModel instance) {
        // Calls get() on each provider on every injection and overwrites both fields, Gson first,
        // even after onDestroy cleared them.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static b_2<TextPayModel> create(a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
        return new TextPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Injects the {@code mGson} declared on {@link TextPayModel}.
     */
    public static void injectMGson(TextPayModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Injects the {@code mApplication} declared on {@link TextPayModel}.
     */
    public static void injectMApplication(TextPayModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
