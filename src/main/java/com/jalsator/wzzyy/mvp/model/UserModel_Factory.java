package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import d.c.b_2;

import e.a.a_2;

/**
 * Each get() constructs a new UserModel, then injects Gson before Application.
 */
public final class UserModel_Factory implements b_2<UserModel> {
    private final a_2<k> repositoryManagerProvider;
    private final a_2<Gson> mGsonProvider;
    private final a_2<Application> mApplicationProvider;

    public UserModel_Factory(a_2<k> repositoryManagerProvider, a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public UserModel get() {
        // Fields stay null between construction and the injections below, so the constructor must
        // not read them.
        UserModel instance = new UserModel(repositoryManagerProvider.get());
        UserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        UserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static UserModel_Factory create(a_2<k> repositoryManagerProvider, a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
        return new UserModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model without field injection; mGson and mApplication remain null.
     */
    public static UserModel newInstance(k repositoryManager) {
        return new UserModel(repositoryManager);
    }
}
