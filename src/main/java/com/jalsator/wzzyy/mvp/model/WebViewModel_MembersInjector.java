/*
 * Assigns WebViewModel's mGson and mApplication from two providers. injectMembers fetches a value
 * from each provider and passes it to the static helpers, which WebViewModel_Factory also calls
 * right after construction. The fields have package access, so these direct assignments depend on
 * this class staying in WebViewModel's package.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewModel_MembersInjector implements MembersInjector<WebViewModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WebViewModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(WebViewModel instance) {
        // Providers are asked again on each call, so repeated injection may replace the fields
        // with different objects if the bindings are not shared.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static MembersInjector<WebViewModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WebViewModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Injects the {@code mGson} declared on {@link WebViewModel}.
     */
    public static void injectMGson(WebViewModel instance, Gson mGson) {
        // Direct field write, allowed only because mGson has package access.
        instance.mGson = mGson;
    }

    /**
     * Injects the {@code mApplication} declared on {@link WebViewModel}.
     */
    public static void injectMApplication(WebViewModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
