package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import d.c.b_2;

import e.a.a_2;

/**
 * Each get() builds a new TextPayModel; nothing is cached between calls.
 */
public final class TextPayModel_Factory implements b_2<TextPayModel> {
    private final a_2<k> repositoryManagerProvider;
    private final a_2<Gson> mGsonProvider;
    private final a_2<Application> mApplicationProvider;

    public TextPayModel_Factory(a_2<k> repositoryManagerProvider, a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TextPayModel get() {
        // Both fields are null until the two injections below, so the constructor must not read
        // mGson or mApplication.
        TextPayModel instance = new TextPayModel(repositoryManagerProvider.get());
        TextPayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        TextPayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static TextPayModel_Factory create(a_2<k> repositoryManagerProvider, a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
        return new TextPayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so mGson and mApplication stay null on the returned model.
     */
    public static TextPayModel newInstance(k repositoryManager) {
        return new TextPayModel(repositoryManager);
    }
}
