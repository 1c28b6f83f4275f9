/*
 * Wires PurchaseHistoryActivity's presenter from two inputs: the ContentListView given to the
 * builder and the shared AppComponent. Builder.build() checks that both are set, then the private
 * constructor's initialize step creates providers that read through to AppComponent. Three of them
 * feed a memoized model provider, and the model, the wrapped view and four AppComponent providers
 * feed a memoized presenter provider. inject() pulls the presenter and stores it in the activity
 * through BaseActivity_MembersInjector, so the model and presenter are created at the first
 * inject, not at build.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.ContentListView;
import com.jalsator.wzzyy.contract.RecordModel;
import com.jalsator.wzzyy.mvp.model.PurchaseHistoryModel_Factory;
import com.jalsator.mvp.presenter.PurchaseHistoryPresenter;
import com.jalsator.mvp.presenter.PurchaseHistoryPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.PurchaseHistoryActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects PurchaseHistoryActivity to one PurchaseHistoryPresenter, built from its view and the AppComponent.
 */
public final class DaggerPurchaseHistoryComponent implements PurchaseHistoryComponent {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    /**
     * Typed as RecordModel, and the presenter factory receives it at that type; only the presenter
     * reads this provider.
     */
    private javax.inject.Provider<RecordModel> purchaseHistoryModelProvider;

    /**
     * Supplies appComponent.appManager() on each get(); only the presenter factory uses it.
     */
    private javax.inject.Provider<com.jess.arms.integration.AppManager> executorProvider;

    private javax.inject.Provider<PurchaseHistoryPresenter> purchaseHistoryPresenterProvider;

    /**
     * Holds the builder's view wrapped as a provider. The constructor and initialize parameters
     * share its name, so inside initialize the field must be written as this.module.
     */
    private javax.inject.Provider<ContentListView> module;

    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;


        /**
         * The constructor is private, so this is the only way to create the component. It returns
         * the interface type, which keeps callers off the private Builder class.
         */
        public static PurchaseHistoryComponent.Builder builder() {
        return new Builder();
    }

        /**
         * The argument order is appComponent, then module, the reverse of the order build() checks
         * them in; build() must pass them in this order.
         */
        private DaggerPurchaseHistoryComponent(
            com.jess.arms.di.component.AppComponent appComponent, ContentListView module) {
        initialize(appComponent, module);
    }


        /**
         * Fields are assigned in dependency order because each create call captures the provider
         * fields' current values. Moving the presenter line above, say, executorProvider would
         * hand it a null provider. Only provider objects are made here; the model and presenter
         * wait for the first get().
         */
        private void initialize(final com.jess.arms.di.component.AppComponent appComponent, ContentListView module) {
        this.appManagerProvider =
                new AppManagerProvider(appComponent);

        this.gsonProvider =
                new GsonProvider(appComponent);

        this.applicationProvider =
                new ApplicationProvider(appComponent);

        // DoubleCheck makes the model lazy, then cached, so there is one model per component
        // instance, shared by every presenter creation.
        this.purchaseHistoryModelProvider=dagger.internal.DoubleCheck.provider((javax.inject.Provider) PurchaseHistoryModel_Factory.create(appManagerProvider,gsonProvider,applicationProvider));

        // InstanceFactory wraps the already-built view so it can go where a Provider is expected;
        // every get() returns that same object.
        this.module=dagger.internal.InstanceFactory.create(module);

        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(appComponent);

        this.imageLoaderProvider =
                new ImageLoaderProvider(appComponent);

        this.executorProvider =
                new ExecutorProvider(appComponent);

        // Uses this.module, the wrapped field, not the raw parameter. Memoized, so every inject()
        // on this component receives the same presenter, and a new component means a new
        // presenter.
        this.purchaseHistoryPresenterProvider=dagger.internal.DoubleCheck.provider(PurchaseHistoryPresenterFactory.create(purchaseHistoryModelProvider, this.module, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, executorProvider));
    }

    @Override
    public void inject(PurchaseHistoryActivity arg0) {
        injectPurchaseHistoryActivity(arg0);
    }

        /**
         * This get() is where the model and presenter are first built. A null from an AppComponent
         * method therefore throws NullPointerException here rather than in build().
         */
        private PurchaseHistoryActivity injectPurchaseHistoryActivity(PurchaseHistoryActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, purchaseHistoryPresenterProvider.get());
        return instance;
    }

    /**
     * A null passed to either setter throws NullPointerException at once. A setter never called
     * makes build() throw IllegalStateException, and the module is checked before appComponent.
     */
    private static final class Builder implements PurchaseHistoryComponent.Builder {

        private ContentListView module;

        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public PurchaseHistoryComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(module, ContentListView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerPurchaseHistoryComponent(appComponent,module);
        }

        @Override
        public Builder module(ContentListView module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }



    /**
     * Each nested provider calls its AppComponent method on every get() with no caching and
     * rejects a null result with NullPointerException carrying the message shown. This one backs
     * the model factory with repositoryManager().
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
     * Same pass-through for gson(), used only by the model factory.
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
     * Same pass-through for application(). Both the model and presenter factories hold this one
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
     * Same pass-through for appManager(), consumed only by the presenter factory.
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
     * Same pass-through for imageLoader(), fed only to the presenter.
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
     * Same pass-through for rxErrorHandler(), fed only to the presenter.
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
