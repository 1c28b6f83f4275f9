/*
 * Assigns UserModel's mGson and mApplication from two providers. injectMembers fetches a value
 * from each provider and passes it to the static helpers, which UserModel_Factory also calls right
 * after construction. The fields are package-visible, so these assignments depend on this class
 * sharing UserModel's package.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserModel_MembersInjector implements MembersInjector<UserModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public UserModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(UserModel instance) {
        // Values are fetched fresh on each call; whether repeated calls see the same objects
        // depends on the provider bindings.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static MembersInjector<UserModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new UserModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Injects the {@code mGson} declared on {@link UserModel}.
     */
    public static void injectMGson(UserModel instance, Gson mGson) {
        // Direct field write, possible only because mGson has package access.
        instance.mGson = mGson;
    }

    /**
     * Injects the {@code mApplication} declared on {@link UserModel}.
     */
    public static void injectMApplication(UserModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
