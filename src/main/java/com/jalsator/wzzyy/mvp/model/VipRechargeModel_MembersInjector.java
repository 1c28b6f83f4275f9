/*
 * Assigns VipRechargeModel's mGson and mApplication from two providers. injectMembers takes one
 * value from each provider and passes it to the static helpers, which VipRechargeModel_Factory
 * also calls right after constructing a model. The fields have package access, which is what lets
 * this class assign them directly.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipRechargeModel_MembersInjector implements MembersInjector<VipRechargeModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VipRechargeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(VipRechargeModel instance) {
        // Each call fetches new values from the providers; whether they are the same objects as
        // before depends on how they are bound.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static MembersInjector<VipRechargeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VipRechargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Injects the {@code mGson} declared on {@link VipRechargeModel}.
     */
    public static void injectMGson(VipRechargeModel instance, Gson mGson) {
        // Plain field write; it compiles only because this class shares VipRechargeModel's
        // package.
        instance.mGson = mGson;
    }

    /**
     * Injects the {@code mApplication} declared on {@link VipRechargeModel}.
     */
    public static void injectMApplication(VipRechargeModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
