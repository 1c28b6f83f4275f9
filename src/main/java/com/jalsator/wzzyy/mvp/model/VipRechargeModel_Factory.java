/*
 * Creates VipRechargeModel instances. The constructor gets an IRepositoryManager from its
 * provider, and then mGson and mApplication are set through VipRechargeModel_MembersInjector's
 * static helpers. Each get() call asks every provider again and returns a new model. newInstance
 * builds a model without field injection, so both fields stay null.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipRechargeModel_Factory implements Factory<VipRechargeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VipRechargeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public VipRechargeModel get() {
        // The model must exist before the helpers can write its fields, so construction comes
        // first.
        VipRechargeModel instance = new VipRechargeModel(repositoryManagerProvider.get());
        VipRechargeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        VipRechargeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers only; nothing is resolved until get() is called.
     */
    public static VipRechargeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VipRechargeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only the repository manager is passed in, so the payment and price calls work while mGson
     * and mApplication stay null.
     */
    public static VipRechargeModel newInstance(IRepositoryManager repositoryManager) {
        return new VipRechargeModel(repositoryManager);
    }
}
