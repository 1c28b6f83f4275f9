/*
 * Supplies ShortTextSpeechActivity with its presenter, built from an AppComponent and a SearchView
 * collected by the nested Builder. After build() checks both inputs, initialize() adapts the
 * AppComponent accessors into forwarding providers. It creates a cached ShortTextSpeechModel
 * provider and wraps the SearchView as a provider. Finally it combines these into a cached
 * ShortTextSpeechPresenter provider. inject() reads that presenter and assigns it to the activity,
 * so each component instance shares a single model and presenter across its inject() calls.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.SearchView;
import com.jalsator.wzzyy.mvp.model.ShortTextSpeechModel;
import com.jalsator.wzzyy.mvp.model.ShortTextSpeechModel_Factory;
import com.jalsator.mvp.presenter.ShortTextSpeechPresenter;
import com.jalsator.mvp.presenter.ShortTextSpeechPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.ShortTextSpeechActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All provider fields are filled by initialize() and never reassigned. Only the model and
 * presenter providers keep the instance they return.
 */
public final class DaggerShortTextSpeechComponent implements ShortTextSpeechActivityComponent {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    /**
     * Stores the cached ShortTextSpeechModel provider under the AccountTtsModel type; the
     * presenter factory receives it as its first argument.
     */
    private javax.inject.Provider<com.jalsator.wzzyy.contract.AccountTtsModel> shortTextSpeechModelProvider;
    private javax.inject.Provider<com.jess.arms.integration.AppManager> executorProvider;

    private javax.inject.Provider<ShortTextSpeechPresenter> shortTextSpeechPresenterProvider;

    /**
     * Wraps the SearchView handed to the builder. The initialize() parameter of the same name
     * shadows this field, which is why the presenter call writes this.shortTextSpeechModule.
     */
    private javax.inject.Provider<SearchView> shortTextSpeechModule;

    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;


    /**
     * Gives a fresh Builder whose shortTextSpeechModule(...) and appComponent(...) must both be
     * called before build() succeeds.
     */
    public static ShortTextSpeechActivityComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Reachable only from Builder.build(), after both inputs have passed the null and presence
     * checks.
     */
    private DaggerShortTextSpeechComponent(
            com.jess.arms.di.component.AppComponent appComponent, SearchView shortTextSpeechModule) {
        initialize(appComponent, shortTextSpeechModule);
    }


    /**
     * The presenter provider is assigned last because the factory call receives the other fields'
     * current values. Creating it earlier would pass null for any provider not yet assigned. The
     * DoubleCheck wrappers defer building until their first get().
     */
    private void initialize(final com.jess.arms.di.component.AppComponent appComponent, SearchView shortTextSpeechModule) {
        this.appManagerProvider =
                new AppManagerProvider(appComponent);

        this.gsonProvider =
                new GsonProvider(appComponent);

        this.applicationProvider =
                new ApplicationProvider(appComponent);

        // DoubleCheck stores the first model the factory yields. The factory is fed the
        // repository-manager, Gson and Application providers.
        this.shortTextSpeechModelProvider=(javax.inject.Provider) dagger.internal.DoubleCheck.provider( ShortTextSpeechModel_Factory.create(appManagerProvider,gsonProvider,applicationProvider));

        // InstanceFactory returns the same SearchView from every get(); null was already refused
        // by the builder setter.
        this.shortTextSpeechModule=dagger.internal.InstanceFactory.create(shortTextSpeechModule);

        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(appComponent);

        this.imageLoaderProvider =
                new ImageLoaderProvider(appComponent);

        this.executorProvider =
                new ExecutorProvider(appComponent);

        // Cached as well: one presenter per component. It is given the model, the SearchView
        // provider, then the error handler, Application, image loader and app-manager providers.
        this.shortTextSpeechPresenterProvider=dagger.internal.DoubleCheck.provider(ShortTextSpeechPresenterFactory.create(shortTextSpeechModelProvider, this.shortTextSpeechModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, executorProvider));
    }

    @Override
    public void inject(ShortTextSpeechActivity arg0) {
        // Calls the helper and ignores the activity it returns.
        injectShortTextSpeechActivity(arg0);
    }

    private ShortTextSpeechActivity injectShortTextSpeechActivity(ShortTextSpeechActivity instance) {
        // Assigns the presenter through the base-activity member injector. The first call builds
        // and caches it, and later calls on this component reuse that object.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, shortTextSpeechPresenterProvider.get());
        return instance;
    }

    /**
     * Private implementation of the component's Builder interface. It holds both required inputs
     * until build().
     */
    private static final class Builder implements ShortTextSpeechActivityComponent.Builder {

        private SearchView shortTextSpeechModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public ShortTextSpeechActivityComponent build() {
            // fails when a required dependency has not been set
            dagger.internal.Preconditions.checkBuilderRequirement(shortTextSpeechModule, SearchView.class);
            // SearchView is checked before AppComponent, so when both are absent, the
            // IllegalStateException reports SearchView.
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // The arguments follow the constructor's order, AppComponent first, even though the
            // checks ran the other way round.
            return new DaggerShortTextSpeechComponent(appComponent,shortTextSpeechModule);
        }

        @Override
        public Builder shortTextSpeechModule(SearchView shortTextSpeechModule) {
            // Throws NullPointerException immediately on null and returns this for chaining.
            this.shortTextSpeechModule = dagger.internal.Preconditions.checkNotNull(shortTextSpeechModule);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Same immediate null check for the AppComponent.
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }



    /**
     * Asks appComponent.repositoryManager() on every get(). A null answer becomes a
     * NullPointerException with the message below.
     */
    private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gson is fetched from the AppComponent on each call, with null rejected.
     */
    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards appComponent.application(); the model and presenter factories both take this
     * provider.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards appComponent.appManager(); it is the presenter factory's last argument.
     */
    private static class ExecutorProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ExecutorProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uncached forwarding of appComponent.imageLoader(), which throws if the result is null.
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uncached forwarding of appComponent.rxErrorHandler(); the presenter factory receives it
     * third.
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
