package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.di.factory.LoginContractModule;
import com.jalsator.wzzyy.di.factory.LoginModule;
import com.jalsator.wzzyy.di.factory.LoginViewModule;
import com.jalsator.wzzyy.mvp.model.LoginModel;
import com.jalsator.wzzyy.mvp.model.LoginModel_Factory;
import com.jalsator.mvp.presenter.LoginPresenter;
import com.jalsator.mvp.presenter.LoginPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.LoginActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects LoginActivity to LoginPresenter. Providers are created once per instance and shared by
 * all inject calls.
 */
public final class LoginComponentImpl implements LoginActivityComponent {
  private e.a.a_2<LoginModel> modelProvider;

  private e.a.a_2<com.jalsator.wzzyy.contract.UserApi> modelContract;

  private e.a.a_2<com.jalsator.wzzyy.contract.CheckBoxView> viewContract;

  private e.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private e.a.a_2<Application> applicationProvider;

  private e.a.a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private e.a.a_2<com.jess.arms.c.f_2> appManagerProvider;

  private e.a.a_2<LoginPresenter> presenterProvider;

  private e.a.a_2<com.jess.arms.c.k> cacheProvider;

  private e.a.a_2<Gson> gsonProvider;

  /**
   * Only Builder.build can call this private constructor, and initialize completes before it
   * returns.
   */
  private LoginComponentImpl(LoginModule module, com.jess.arms.a.a.a_2 appComponent) {

    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are read at each factory call, so a provider has to be assigned before the line that
   * uses it, or null is captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final LoginModule module, final com.jess.arms.a.a.a_2 appComponent) {
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The cache, Gson and Application providers are set above because this call reads all three.
    this.modelProvider =
        d.c.a_2.b(LoginModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
    // Reads modelProvider, so it has to come after the model line.
    this.modelContract =
        d.c.a_2.b(LoginContractModule.provideUserApi(module, modelProvider));
    // Takes only module and does not depend on any appComponent provider.
    this.viewContract =
        d.c.a_2.b(LoginViewModule.provideCheckBoxView(module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Must be the final assignment, as it consumes six fields. The Application provider is shared
    // with the model.
    this.presenterProvider =
        d.c.a_2.b(
            LoginPresenterFactory.create(
                modelContract,
                viewContract,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * The returned instance is unused. Each inject asks presenterProvider for a presenter.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    com.jess.arms.base.b_2.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build. An uncalled setter leaves its field null.
   */
  public static final class Builder {
    private LoginModule module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    public Builder setModule(LoginModule module) {
      this.module = d.c.d_2.a(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.a(appComponent);
      return this;
    }

    /**
     * Each field goes with its class to d.c.d_2.a before the component is constructed.
     */
    public LoginActivityComponent build() {
      d.c.d_2.a(module, LoginModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new LoginComponentImpl(module, appComponent);
    }
  }

  /**
   * These providers store only appComponent and call it on every get(). Nothing is cached in
   * between.
   */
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

  private static class CacheProvider implements e.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      return d.c.d_2.a(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements e.a.a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return d.c.d_2.a(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements e.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return d.c.d_2.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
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

  private static class AppManagerProvider implements e.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return d.c.d_2.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
