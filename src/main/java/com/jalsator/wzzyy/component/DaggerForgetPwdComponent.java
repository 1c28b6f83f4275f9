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
 * Builds the graph for one ForgetPwdActivity. Unlike the other components here, it takes a
 * ForgetPwdModule object rather than a view. The presenter receives providers made from that
 * module instead of the model and view directly.
 */
public final class DaggerForgetPwdComponent implements ForgetPwdActivityComponent {
    private e.a.a_2<com.jess.arms.c.k> appManagerProvider;

    private e.a.a_2<Gson> gsonProvider;

    private e.a.a_2<Application> applicationProvider;

    private e.a.a_2<ForgetPwdModel> forgetPwdModelProvider;

    private e.a.a_2<com.jess.arms.c.f_2> executorProvider;

    private e.a.a_2<PasswordResetModel> forgetPwdRepositoryProvider;

    private e.a.a_2<ActivityHandleView> forgetPwdServiceProvider;

    private e.a.a_2<ForgetPwdPresenter> forgetPwdPresenterProvider;

    private e.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

    private e.a.a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;


    /**
     * This returns the concrete Builder type, not an interface. The constructor is private, so
     * this is the only way in.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The module comes first, then appComponent. build() passes them in this order.
     */
    private DaggerForgetPwdComponent(
            ForgetPwdModule forgetPwdModule, com.jess.arms.a.a.a_2 appComponent) {
        initialize(forgetPwdModule, appComponent);
    }


    /**
     * Each provider must be assigned before a later factory receives it, since an unassigned field
     * is still null. The model needs the app manager, Gson and application providers.
     */
    private void initialize(
            final ForgetPwdModule forgetPwdModule, final com.jess.arms.a.a.a_2 appComponent) {
        this.appManagerProvider =
                new AppManagerProvider(appComponent);

        this.gsonProvider =
                new GsonProvider(appComponent);

        this.applicationProvider =
                new ApplicationProvider(appComponent);

        this.forgetPwdModelProvider=d.c.a_2.b(ForgetPwdModel_Factory.create(appManagerProvider,gsonProvider,applicationProvider));

        // This must follow the model provider, which it takes together with the module. It yields
        // the PasswordResetModel that the presenter gets first.
        this.forgetPwdRepositoryProvider=d.c.a_2.b(ForgetPwdViewFactory.provideForgetPwdView(forgetPwdModule,forgetPwdModelProvider));

        // This depends only on the module, so it could move earlier. It must stay ahead of the
        // presenter, though.
        this.forgetPwdServiceProvider =
                d.c.a_2.b(ForgetPwdServiceFactory.provideForgetPwdService(forgetPwdModule));

        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(appComponent);

        this.imageLoaderProvider =
                new ImageLoaderProvider(appComponent);

        this.executorProvider =
                new ExecutorProvider(appComponent);

        // This is built last because it takes the PasswordResetModel and ActivityHandleView
        // providers plus the shared ones. They replace the model and view used by the other
        // components.
        this.forgetPwdPresenterProvider=d.c.a_2.b(ForgetPwdPresenterFactory.create(forgetPwdRepositoryProvider, forgetPwdServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, executorProvider));
    }

    @Override
    public void inject(ForgetPwdActivity arg0) {
        injectForgetPwdActivity(arg0);
    }

    /**
     * The presenter comes from its provider only when inject is called. It is passed with the
     * activity to b_2.a.
     */
    private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
        com.jess.arms.base.b_2.a(instance, forgetPwdPresenterProvider.get());
        return instance;
    }

    public static final class Builder {

        private ForgetPwdModule forgetPwdModule;

        private com.jess.arms.a.a.a_2 appComponent;

        /**
         * The module and appComponent setters return the builder so they can be chained. build()
         * checks that both were given.
         */
        public Builder module(ForgetPwdModule forgetPwdModule) {
            this.forgetPwdModule = d.c.d_2.a(forgetPwdModule);
            return this;
        }

        /**
         * This is private so that instances come only from builder().
         */
        private Builder() {
        }

        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = d.c.d_2.a(appComponent);
            return this;
        }

        public ForgetPwdActivityComponent build() {
            // fails when a required dependency has not been set
            d.c.d_2.a(forgetPwdModule, ForgetPwdModule.class);
            d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerForgetPwdComponent(forgetPwdModule, appComponent);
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
