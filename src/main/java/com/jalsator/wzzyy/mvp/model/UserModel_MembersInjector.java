package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import d.b_2;

import e.a.a_2;

/**
 * Assigns the package-private fields of an existing UserModel; the repository manager is set only
 * by the constructor.
 */
public final class UserModel_MembersInjector implements b_2<UserModel> {
    private final a_2<Gson> mGsonProvider;
    private final a_2<Application> mApplicationProvider;

    public UserModel_MembersInjector(a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(UserModel instance) {
        // Overwrites both fields on every call, including after onDestroy set them to null.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static b_2<UserModel> create(a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
        return new UserModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Injects the {@code mGson} declared on {@link UserModel}.
     */
    public static void injectMGson(UserModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Injects the {@code mApplication} declared on {@link UserModel}.
     */
    public static void injectMApplication(UserModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
