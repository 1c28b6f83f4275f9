/*
 * Builds the dependencies for FeedbackActivity from an AppComponent and a LoadingView, both
 * collected by the nested Builder. build() checks that both inputs are present and passes them to
 * the constructor. The constructor calls initialize(), which wraps each needed AppComponent
 * accessor in a small forwarding Provider. It then chains those into a cached FeedbackModel
 * provider and a cached FeedbackPresenter provider. inject() takes the presenter from that chain
 * and stores it on the activity. Activities injected through different component instances
 * therefore get different presenters, while one instance always hands out the same one.
 */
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
 * Every provider field is assigned once in initialize() and only read after that. The
 * AppComponent-backed providers forward each get() to the AppComponent. The model and presenter
 * providers are wrapped so that they return one shared instance.
 */
public final class DaggerFeedbackComponent implements FeedbackActivityComponent {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<FeedbackModel> feedbackModelProvider;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> executorProvider;

    private javax.inject.Provider<FeedbackPresenter> feedbackPresenterProvider;

    /**
     * Holds the builder's LoadingView wrapped as a Provider. Because initialize() has a
     * LoadingView parameter with the same name, the presenter call must say this.feedbackModule to
     * reach this Provider field.
     */
    private javax.inject.Provider<LoadingView> feedbackModule;

    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;


    /**
     * Returns a new Builder. Both appComponent(...) and feedbackModule(...) must be called before
     * build(), or build() throws.
     */
    public static FeedbackActivityComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Private, so instances come only from Builder.build(), which has already rejected a missing
     * or null input.
     */
    private DaggerFeedbackComponent(
            com.jess.arms.di.component.AppComponent appComponent, LoadingView feedbackModule) {
        initialize(appComponent, feedbackModule);
    }


    /**
     * Order matters here: each factory call receives the provider field values as they are at that
     * moment. The AppComponent-backed providers and the model provider must therefore be assigned
     * before the presenter provider on the last line. Moving that line up would pass it null
     * providers. The DoubleCheck wrappers create nothing until their first get().
     */
    private void initialize(final com.jess.arms.di.component.AppComponent appComponent, LoadingView feedbackModule) {
        this.appManagerProvider =
                new AppManagerProvider(appComponent);

        this.gsonProvider =
                new GsonProvider(appComponent);

        this.applicationProvider =
                new ApplicationProvider(appComponent);

        // DoubleCheck keeps the first FeedbackModel obtained from the factory, so every later
        // get() on this component, including the presenter's, yields that same model.
        this.feedbackModelProvider=dagger.internal.DoubleCheck.provider( FeedbackModel_Factory.create(appManagerProvider,gsonProvider,applicationProvider));

        // InstanceFactory turns the builder's LoadingView into a Provider that returns that object
        // on every get(). The builder has already refused null.
        this.feedbackModule=dagger.internal.InstanceFactory.create(feedbackModule);

        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(appComponent);

        this.imageLoaderProvider =
                new ImageLoaderProvider(appComponent);

        this.executorProvider =
                new ExecutorProvider(appComponent);

        // The presenter provider is cached too. It receives the model provider, the LoadingView
        // provider and four AppComponent-backed providers, in the order the presenter factory call
        // lists them.
        this.feedbackPresenterProvider=dagger.internal.DoubleCheck.provider(FeedbackPresenterFactory.create((javax.inject.Provider) feedbackModelProvider, this.feedbackModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, executorProvider));
    }

    @Override
    public void inject(FeedbackActivity arg0) {
        // Delegates to the private helper; the activity it returns is not used here.
        injectFeedbackActivity(arg0);
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
        // Stores the presenter on the activity through the base-activity member injector. The
        // first call on a component creates and caches the presenter, and later calls reuse it.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, feedbackPresenterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs. The setters throw NullPointerException on null at once,
     * and build() throws IllegalStateException for any input never set.
     */
    private static final class Builder implements FeedbackActivityComponent.Builder {

        private LoadingView feedbackModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public FeedbackActivityComponent build() {
            // fails when a required dependency has not been set
            dagger.internal.Preconditions.checkBuilderRequirement(feedbackModule, LoadingView.class);
            // The LoadingView is checked first, so when neither input was set, the exception names
            // LoadingView.
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // The arguments go in the constructor's order, AppComponent then LoadingView, which is
            // the reverse of the order the checks run in.
            return new DaggerFeedbackComponent(appComponent,feedbackModule);
        }

        @Override
        public Builder feedbackModule(LoadingView feedbackModule) {
            // Rejects null here instead of at build(), and returns this so the setters can be
            // chained.
            this.feedbackModule = dagger.internal.Preconditions.checkNotNull(feedbackModule);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }



    /**
     * Calls appComponent.repositoryManager() on every get() with no caching. A null result throws
     * NullPointerException with the message below, so a misconfigured AppComponent fails on first
     * use.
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
     * Same forwarding for Gson: each get() asks the AppComponent again and rejects null.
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
     * Forwards appComponent.application(); the model factory and the presenter factory both
     * receive this provider.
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
     * Forwards appComponent.appManager(); the presenter factory receives it as its last argument.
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
     * Forwards appComponent.imageLoader() uncached, throwing NullPointerException if the
     * AppComponent returns null.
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
     * Forwards appComponent.rxErrorHandler() uncached; the presenter factory receives this
     * provider third.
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
