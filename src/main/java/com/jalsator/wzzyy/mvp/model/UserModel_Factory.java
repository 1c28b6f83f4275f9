/*
 * Creates UserModel instances. The constructor gets an IRepositoryManager from its provider, and
 * then mGson and mApplication are set through UserModel_MembersInjector's static helpers. Every
 * get() call queries the three providers again and returns a new model. newInstance builds the
 * model without field injection, so both fields stay null.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModel_Factory implements Factory<UserModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public UserModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public UserModel get() {
        // Construction comes first because the injection helpers write into an instance that
        // already exists.
        UserModel instance = new UserModel(repositoryManagerProvider.get());
        UserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        UserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers only; none of them is asked for a value until get() runs.
     */
    public static UserModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new UserModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Leaves mGson and mApplication unset, so they stay null unless the caller injects them
     * separately.
     */
    public static UserModel newInstance(IRepositoryManager repositoryManager) {
        return new UserModel(repositoryManager);
    }
}
