package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.LoadingView;
import com.jalsator.wzzyy.mvp.model.FeedbackModel;
import com.jalsator.wzzyy.mvp.model.FeedbackModel_Factory;
import com.jalsator.mvp.presenter.FeedbackPresenter;
import com.jalsator.mvp.presenter.FeedbackPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.FeedbackActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for one FeedbackActivity. App-wide objects come through appComponent, the
 * LoadingView comes from the builder, and the presenter is assembled from both.
 */
public final class DaggerFeedbackComponent implements FeedbackActivityComponent {
    private e.a.a_2<com.jess.arms.c.k> appManagerProvider;

    private e.a.a_2<Gson> gsonProvider;

    private e.a.a_2<Application> applicationProvider;

    private e.a.a_2<FeedbackModel> feedbackModelProvider;

    private e.a.a_2<com.jess.arms.c.f_2> executorProvider;

    private e.a.a_2<FeedbackPresenter> feedbackPresenterProvider;

    private e.a.a_2<LoadingView> feedbackModule;

    private e.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

    private e.a.a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;


    /**
     * The constructor is private, so this is the only way to get an instance. Callers see only the
     * FeedbackActivityComponent.Builder interface.
     */
    public static FeedbackActivityComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Arguments come in the order appComponent, then feedbackModule. build() passes them in that
     * order.
     */
    private DaggerFeedbackComponent(
            com.jess.arms.a.a.a_2 appComponent, LoadingView feedbackModule) {
        initialize(appComponent, feedbackModule);
    }


    /**
     * Order matters here. A provider field must be assigned before a later factory receives it,
     * because an unassigned field is still null when it is passed. The model needs the app
     * manager, Gson and application providers. The presenter needs every other provider, so it is
     * built last.
     */
    private void initialize(final com.jess.arms.a.a.a_2 appComponent, LoadingView feedbackModule) {
        this.appManagerProvider =
                new AppManagerProvider(appComponent);

        this.gsonProvider =
                new GsonProvider(appComponent);

        this.applicationProvider =
                new ApplicationProvider(appComponent);

        this.feedbackModelProvider=d.c.a_2.b( FeedbackModel_Factory.create(appManagerProvider,gsonProvider,applicationProvider));

        // The field wraps the view handed to the builder. The parameter with the same name is the
        // raw LoadingView.
        this.feedbackModule=d.c.c_2.a(feedbackModule);

        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(appComponent);

        this.imageLoaderProvider =
                new ImageLoaderProvider(appComponent);

        this.executorProvider =
                new ExecutorProvider(appComponent);

        // this.feedbackModule selects the wrapped field, not the parameter it shadows.
        this.feedbackPresenterProvider=d.c.a_2.b(FeedbackPresenterFactory.create(feedbackModelProvider, this.feedbackModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, executorProvider));
    }

    @Override
    public void inject(FeedbackActivity arg0) {
        injectFeedbackActivity(arg0);
    }

    /**
     * The presenter is fetched from its provider at injection time, once per call. It is then
     * passed together with the activity to b_2.a.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
        com.jess.arms.base.b_2.a(instance, feedbackPresenterProvider.get());
        return instance;
    }

    private static final class Builder implements FeedbackActivityComponent.Builder {

        private LoadingView feedbackModule;

        private com.jess.arms.a.a.a_2 appComponent;

        @Override
        public FeedbackActivityComponent build() {
            // fails when a required dependency has not been set
            d.c.d_2.a(feedbackModule, LoadingView.class);
            d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerFeedbackComponent(appComponent,feedbackModule);
        }

        @Override
        public Builder feedbackModule(LoadingView feedbackModule) {
            // Each setter returns the builder so calls can be chained before build().
            this.feedbackModule = d.c.d_2.a(feedbackModule);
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
