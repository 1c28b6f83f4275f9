/*
 * Creates TextPayModel instances in two steps. First the constructor receives an
 * IRepositoryManager from its provider. Then mGson and mApplication are set through
 * TextPayModel_MembersInjector's static helpers. Every get() call builds a new model and queries
 * all three providers again. newInstance skips field injection, so a model built that way keeps
 * both fields null.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextPayModel_Factory implements Factory<TextPayModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public TextPayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TextPayModel get() {
        // The constructor must run before the two injections, because the injector writes into an
        // existing instance.
        TextPayModel instance = new TextPayModel(repositoryManagerProvider.get());
        TextPayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        TextPayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that only stores the three providers; nothing is resolved until get() is
     * called.
     */
    public static TextPayModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new TextPayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only the repository manager is supplied here, so mGson and mApplication stay null unless the
     * caller injects them later.
     */
    public static TextPayModel newInstance(IRepositoryManager repositoryManager) {
        return new TextPayModel(repositoryManager);
    }
}
