/*
 * Supplies LongVoiceListActivity with a LongVoiceListPresenter built from an AppComponent and a
 * HeaderFooterView, both given to the builder. builder() hands back the private Builder under the
 * LongVoiceListComponent.Builder interface. build checks both inputs and runs initialize, which
 * creates the AppComponent lookups, a cached LongVoiceListModel, the wrapped view and, last, a
 * cached presenter. inject reads the presenter and sets it on the activity through
 * BaseActivity_MembersInjector. All providers live as long as the component, so repeated inject
 * calls hand out the same presenter.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.HeaderFooterView;
import com.jalsator.wzzyy.mvp.model.LongVoiceListModel;
import com.jalsator.wzzyy.mvp.model.LongVoiceListModel_Factory;
import com.jalsator.mvp.presenter.LongVoiceListPresenter;
import com.jalsator.mvp.presenter.LongVoiceListPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.LongVoiceListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for one LongVoiceListActivity. Shared objects come from appComponent, and the
 * HeaderFooterView comes from the builder. The presenter is assembled from both.
 */
public final class DaggerLongVoiceListComponent implements LongVoiceListComponent {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<com.jalsator.wzzyy.contract.TtsCategoryModel> longVoiceListModelProvider;
    private javax.inject.Provider<com.jess.arms.integration.AppManager> executorProvider;

    private javax.inject.Provider<LongVoiceListPresenter> longVoiceListPresenterProvider;

    private javax.inject.Provider<HeaderFooterView> headerFooterView;

    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;


    /**
     * The constructor is private, so every instance comes through this builder.
     */
    public static LongVoiceListComponent.Builder builder() {
        // Callers see only the interface type, so setModule, setAppComponent and build are reached
        // through LongVoiceListComponent.Builder.
        return new Builder();
    }

    private DaggerLongVoiceListComponent(
            com.jess.arms.di.component.AppComponent appComponent, HeaderFooterView headerFooterView) {
        initialize(appComponent, headerFooterView);
    }


    /**
     * Fields must be filled before they are passed on. The model factory captures the three
     * AppComponent providers, and the presenter factory captures the model, the view and three
     * more. Assigning any of these after its use would hand that factory null.
     */
    private void initialize(final com.jess.arms.di.component.AppComponent appComponent, HeaderFooterView headerFooterView) {
        this.appManagerProvider =
                new AppManagerProvider(appComponent);

        this.gsonProvider =
                new GsonProvider(appComponent);

        this.applicationProvider =
                new ApplicationProvider(appComponent);

        // The raw cast lets the DoubleCheck result be stored in the Provider<TtsCategoryModel>
        // field without the generic types matching, so no type check happens at this assignment.
        // DoubleCheck keeps one model per component.
        this.longVoiceListModelProvider=(javax.inject.Provider) dagger.internal.DoubleCheck.provider( LongVoiceListModel_Factory.create(appManagerProvider,gsonProvider,applicationProvider));

        // This is a field holding the wrapped HeaderFooterView. It is not the same as the HeaderFooterView
        // parameter of the same name.
        this.headerFooterView=dagger.internal.InstanceFactory.create(headerFooterView);

        // These three are needed only by the presenter, so they may follow the model but must
        // precede the presenter line.
        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(appComponent);

        this.imageLoaderProvider =
                new ImageLoaderProvider(appComponent);

        // ExecutorProvider returns AppComponent's AppManager, which becomes the presenter's last
        // argument.
        this.executorProvider =
                new ExecutorProvider(appComponent);

        // this.headerFooterView refers to the wrapped field. The bare name would mean the raw
        // parameter.
        this.longVoiceListPresenterProvider=dagger.internal.DoubleCheck.provider(LongVoiceListPresenterFactory.create(longVoiceListModelProvider, this.headerFooterView, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, executorProvider));
    }

    @Override
    public void inject(LongVoiceListActivity arg0) {
        injectLongVoiceListActivity(arg0);
    }

    private LongVoiceListActivity injectLongVoiceListActivity(LongVoiceListActivity instance) {
        // The first call builds the presenter, and with it the model; later calls return that same
        // instance.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, longVoiceListPresenterProvider.get());
        return instance;
    }

    /**
     * Each setter rejects null at once. build then checks that both setters were called and
     * otherwise throws an IllegalStateException naming the missing class. When both are absent, it
     * names HeaderFooterView, since that is checked first.
     */
    private static final class Builder implements LongVoiceListComponent.Builder {

        private HeaderFooterView headerFooterView;

        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public LongVoiceListComponent build() {
            // fails when a required dependency has not been set
            dagger.internal.Preconditions.checkBuilderRequirement(headerFooterView, HeaderFooterView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerLongVoiceListComponent(appComponent,headerFooterView);
        }

        @Override
        public Builder setModule(HeaderFooterView headerFooterView) {
            this.headerFooterView = dagger.internal.Preconditions.checkNotNull(headerFooterView);
            return this;
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }



    /**
     * Each of the six nested providers calls its AppComponent accessor anew on every get and
     * caches nothing. A null answer becomes a NullPointerException with the message shown.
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
