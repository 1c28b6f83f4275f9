/*
 * Wires ForgetPwdActivity's presenter from an AppComponent and a ForgetPwdModule, both collected
 * by the public nested Builder. initialize() wraps AppComponent accessors in forwarding providers
 * and builds a cached ForgetPwdModel provider. It passes that provider, with the module, to
 * ForgetPwdViewFactory to get a cached PasswordResetModel provider. It also asks
 * ForgetPwdServiceFactory for a cached ActivityHandleView provider. Those two providers, plus four
 * AppComponent-backed ones, feed the cached presenter provider that inject() reads. No field keeps
 * the module; it is used only inside initialize().
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.ActivityHandleView;
import com.jalsator.wzzyy.contract.PasswordResetModel;
import com.jalsator.wzzyy.di.factory.ForgetPwdModule;
import com.jalsator.wzzyy.di.factory.ForgetPwdServiceFactory;
import com.jalsator.wzzyy.di.factory.ForgetPwdViewFactory;
import com.jalsator.wzzyy.mvp.model.ForgetPwdModel;
import com.jalsator.wzzyy.mvp.model.ForgetPwdModel_Factory;
import com.jalsator.mvp.presenter.ForgetPwdPresenter;
import com.jalsator.mvp.presenter.ForgetPwdPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.ForgetPwdActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each field is set once during initialize(). The model, repository, service and presenter
 * providers return one shared instance per component. The other providers ask the AppComponent
 * again on every get().
 */
public final class DaggerForgetPwdComponent implements ForgetPwdActivityComponent {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<ForgetPwdModel> forgetPwdModelProvider;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> executorProvider;

    /**
     * Provides the PasswordResetModel derived from the module and the ForgetPwdModel provider. The
     * presenter receives this provider, not forgetPwdModelProvider itself.
     */
    private javax.inject.Provider<PasswordResetModel> forgetPwdRepositoryProvider;

    /**
     * Comes from the module alone and does not depend on any AppComponent object.
     */
    private javax.inject.Provider<ActivityHandleView> forgetPwdServiceProvider;

    private javax.inject.Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;

    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;


    /**
     * Returns the concrete public Builder. Its constructor is private, so this method is the only
     * way to obtain one. Both module(...) and appComponent(...) must be set before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Takes the module first, matching the argument order build() uses.
     */
    private DaggerForgetPwdComponent(
            ForgetPwdModule forgetPwdModule, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(forgetPwdModule, appComponent);
    }


    /**
     * Order matters: the model provider must exist before the view factory reads it. Both
     * module-derived providers and the AppComponent-backed ones must be assigned before the final
     * presenter factory call. Any field still unassigned at that point would be passed as null.
     */
    private void initialize(
            final ForgetPwdModule forgetPwdModule, final com.jess.arms.di.component.AppComponent appComponent) {
        this.appManagerProvider =
                new AppManagerProvider(appComponent);

        this.gsonProvider =
                new GsonProvider(appComponent);

        this.applicationProvider =
                new ApplicationProvider(appComponent);

        // The factory receives the repository-manager, Gson and Application providers. DoubleCheck
        // then keeps the first ForgetPwdModel for later calls.
        this.forgetPwdModelProvider=dagger.internal.DoubleCheck.provider(ForgetPwdModel_Factory.create(appManagerProvider,gsonProvider,applicationProvider));

        // The view factory is given the module and the cached model provider. Wrapping its result
        // in DoubleCheck means the presenter and any later get() share one PasswordResetModel.
        this.forgetPwdRepositoryProvider=dagger.internal.DoubleCheck.provider(ForgetPwdViewFactory.provideForgetPwdView(forgetPwdModule,forgetPwdModelProvider));

        // Only the module is passed here, and the result is cached per component like the others.
        this.forgetPwdServiceProvider =
                dagger.internal.DoubleCheck.provider(ForgetPwdServiceFactory.provideForgetPwdService(forgetPwdModule));

        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(appComponent);

        this.imageLoaderProvider =
                new ImageLoaderProvider(appComponent);

        this.executorProvider =
                new ExecutorProvider(appComponent);

        // The repository provider comes first and the service provider second, followed by the
        // error handler, Application, image loader and app-manager providers. The presenter itself
        // is cached.
        this.forgetPwdPresenterProvider=dagger.internal.DoubleCheck.provider(ForgetPwdPresenterFactory.create(forgetPwdRepositoryProvider, forgetPwdServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, executorProvider));
    }

    @Override
    public void inject(ForgetPwdActivity arg0) {
        // Delegates to the helper; its returned activity is discarded.
        injectForgetPwdActivity(arg0);
    }

    private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
        // The first inject() creates and caches the presenter; repeated calls on the same
        // component give the activity that same presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, forgetPwdPresenterProvider.get());
        return instance;
    }

    /**
     * Public, unlike its constructor. It gathers the module and the AppComponent, and setters can
     * be called in any order before build().
     */
    public static final class Builder {

        private ForgetPwdModule forgetPwdModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        public Builder module(ForgetPwdModule forgetPwdModule) {
            // A null module fails here with NullPointerException rather than at build(); returning
            // this allows chaining.
            this.forgetPwdModule = dagger.internal.Preconditions.checkNotNull(forgetPwdModule);
            return this;
        }

        private Builder() {
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ForgetPwdActivityComponent build() {
            // fails when a required dependency has not been set
            dagger.internal.Preconditions.checkBuilderRequirement(forgetPwdModule, ForgetPwdModule.class);
            // The module is checked before the AppComponent, so with neither set, the
            // IllegalStateException names ForgetPwdModule.
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // Module first, then AppComponent, matching the private constructor's parameter order.
            return new DaggerForgetPwdComponent(forgetPwdModule, appComponent);
        }
    }


    /**
     * Each get() calls appComponent.repositoryManager() afresh. A null result is turned into a
     * NullPointerException carrying the message below.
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
     * Forwards appComponent.gson() on every call and rejects null.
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
     * Forwards appComponent.application(); both the model and presenter factories use it.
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
     * Forwards appComponent.appManager(); the presenter factory receives it as its final argument.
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
     * Forwards appComponent.imageLoader() without caching and throws if it returns null.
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
     * Forwards appComponent.rxErrorHandler() without caching; the presenter factory receives it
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
