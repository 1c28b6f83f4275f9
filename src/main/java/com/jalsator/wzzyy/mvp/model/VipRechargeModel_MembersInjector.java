package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import d.b_2;

import e.a.a_2;

/**
 * Assigns the package-private fields of an existing VipRechargeModel; the repository manager is
 * set only through the constructor.
 */
public final class VipRechargeModel_MembersInjector implements b_2<VipRechargeModel> {
    private final a_2<Gson> mGsonProvider;
    private final a_2<Application> mApplicationProvider;

    public VipRechargeModel_MembersInjector(a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(VipRechargeModel instance) {
        // Calls get() on each provider on every injection and overwrites both fields, Gson first.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static b_2<VipRechargeModel> create(a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
        return new VipRechargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Injects the {@code mGson} declared on {@link VipRechargeModel}.
     */
    public static void injectMGson(VipRechargeModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Injects the {@code mApplication} declared on {@link VipRechargeModel}.
     */
    public static void injectMApplication(VipRechargeModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
