/*
 * Creates WebViewModel instances. The constructor gets an IRepositoryManager from its provider,
 * and then mGson and mApplication are set through WebViewModel_MembersInjector's static helpers.
 * Every get() call queries the three providers again and returns a new model. newInstance builds a
 * model without field injection, leaving both fields null.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WebViewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public WebViewModel get() {
        // Construction has to come before injection, because the helpers assign fields on an
        // existing instance.
        WebViewModel instance = new WebViewModel(repositoryManagerProvider.get());
        WebViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        WebViewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only stores the three providers; nothing is fetched from them until get() runs.
     */
    public static WebViewModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WebViewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips the two field injections, so mGson and mApplication stay null unless the caller sets
     * them separately.
     */
    public static WebViewModel newInstance(IRepositoryManager repositoryManager) {
        return new WebViewModel(repositoryManager);
    }
}
