package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import d.c.b_2;

import e.a.a_2;

/**
 * Each get() returns a new VipRechargeModel with both fields injected; nothing is cached.
 */
public final class VipRechargeModel_Factory implements b_2<VipRechargeModel> {
    private final a_2<k> repositoryManagerProvider;
    private final a_2<Gson> mGsonProvider;
    private final a_2<Application> mApplicationProvider;

    public VipRechargeModel_Factory(a_2<k> repositoryManagerProvider, a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public VipRechargeModel get() {
        // Fields are null until the next two lines run, so the constructor must not read them.
        VipRechargeModel instance = new VipRechargeModel(repositoryManagerProvider.get());
        VipRechargeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        VipRechargeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static VipRechargeModel_Factory create(a_2<k> repositoryManagerProvider, a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
        return new VipRechargeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * No field injection here; mGson and mApplication stay null on the returned model.
     */
    public static VipRechargeModel newInstance(k repositoryManager) {
        return new VipRechargeModel(repositoryManager);
    }
}
