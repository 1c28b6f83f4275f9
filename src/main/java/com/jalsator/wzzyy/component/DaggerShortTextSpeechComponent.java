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
 * Builds the graph for one ShortTextSpeechActivity. Shared objects come from appComponent, and the
 * SearchView comes from the builder. The presenter is assembled from both.
 */
public final class DaggerShortTextSpeechComponent implements ShortTextSpeechActivityComponent {
    private e.a.a_2<com.jess.arms.c.k> appManagerProvider;

    private e.a.a_2<Gson> gsonProvider;

    private e.a.a_2<Application> applicationProvider;

    private e.a.a_2<ShortTextSpeechModel> shortTextSpeechModelProvider;
    private e.a.a_2<com.jess.arms.c.f_2> executorProvider;

    private e.a.a_2<ShortTextSpeechPresenter> shortTextSpeechPresenterProvider;

    private e.a.a_2<SearchView> shortTextSpeechModule;

    private e.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

    private e.a.a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;


    /**
     * The constructor is private, so every instance comes through this builder. It is exposed only
     * as ShortTextSpeechActivityComponent.Builder.
     */
    public static ShortTextSpeechActivityComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The parameters are appComponent first, then the module. The call in build() must keep this
     * order.
     */
    private DaggerShortTextSpeechComponent(
            com.jess.arms.a.a.a_2 appComponent, SearchView shortTextSpeechModule) {
        initialize(appComponent, shortTextSpeechModule);
    }


    /**
     * Providers are assigned before anything consumes them. A field read before assignment is
     * still null and would be passed on as null. The model depends on the app manager, Gson and
     * application providers. The presenter depends on everything else, so it is assigned last.
     */
    private void initialize(final com.jess.arms.a.a.a_2 appComponent, SearchView shortTextSpeechModule) {
        this.appManagerProvider =
                new AppManagerProvider(appComponent);

        this.gsonProvider =
                new GsonProvider(appComponent);

        this.applicationProvider =
                new ApplicationProvider(appComponent);

        this.shortTextSpeechModelProvider=d.c.a_2.b( ShortTextSpeechModel_Factory.create(appManagerProvider,gsonProvider,applicationProvider));

        // This is a field holding the wrapped SearchView. It is not the same as the SearchView
        // parameter of the same name.
        this.shortTextSpeechModule=d.c.c_2.a(shortTextSpeechModule);

        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(appComponent);

        this.imageLoaderProvider =
                new ImageLoaderProvider(appComponent);

        this.executorProvider =
                new ExecutorProvider(appComponent);

        // this.shortTextSpeechModule refers to the wrapped field. The bare name would mean the raw
        // parameter.
        this.shortTextSpeechPresenterProvider=d.c.a_2.b(ShortTextSpeechPresenterFactory.create(shortTextSpeechModelProvider, this.shortTextSpeechModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, executorProvider));
    }

    @Override
    public void inject(ShortTextSpeechActivity arg0) {
        injectShortTextSpeechActivity(arg0);
    }

    /**
     * The presenter is obtained when inject runs, not when the component is built. It is handed
     * with the activity to b_2.a.
     */
    private ShortTextSpeechActivity injectShortTextSpeechActivity(ShortTextSpeechActivity instance) {
        com.jess.arms.base.b_2.a(instance, shortTextSpeechPresenterProvider.get());
        return instance;
    }

    private static final class Builder implements ShortTextSpeechActivityComponent.Builder {

        private SearchView shortTextSpeechModule;

        private com.jess.arms.a.a.a_2 appComponent;

        @Override
        public ShortTextSpeechActivityComponent build() {
            // fails when a required dependency has not been set
            d.c.d_2.a(shortTextSpeechModule, SearchView.class);
            d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerShortTextSpeechComponent(appComponent,shortTextSpeechModule);
        }

        @Override
        public Builder shortTextSpeechModule(SearchView shortTextSpeechModule) {
            // Setters return the builder so both values can be supplied in one chain.
            this.shortTextSpeechModule = d.c.d_2.a(shortTextSpeechModule);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = d.c.d_2.a(appComponent);
            return this;
        }
    }



    private static class AppManagerProvider implements e.a.a_2<com.jess.arms.c.k> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.k get() {
            return d.c.d_2.a(
                    appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements e.a.a_2<Gson> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return d.c.d_2.a(
                    appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements e.a.a_2<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return d.c.d_2.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ExecutorProvider implements e.a.a_2<com.jess.arms.c.f_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ExecutorProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.f_2 get() {
            return d.c.d_2.a(
                    appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements e.a.a_2<com.jess.arms.b.e.b_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.b_2 get() {
            return d.c.d_2.a(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements e.a.a_2<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return d.c.d_2.a(
                    appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
