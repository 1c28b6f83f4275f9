package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.di.factory.StartupPageContractModule;
import com.jalsator.wzzyy.di.factory.StartupPageModule;
import com.jalsator.wzzyy.di.factory.StartupPageViewModule;
import com.jalsator.wzzyy.mvp.model.StartupPageActivityModel;
import com.jalsator.wzzyy.mvp.model.StartupPageActivityModel_Factory;
import com.jalsator.mvp.presenter.StartupPageActivityPresenter;
import com.jalsator.mvp.presenter.StartupPageActivityPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.StartupPageActivityActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects the startup page activity to its presenter. All providers are built once, in the
 * constructor, so every inject call on one instance draws on the same set.
 */
public final class StartupPageComponentImpl implements StartupPageActivityComponent {
  private e.a.a_2<StartupPageActivityModel> modelProvider;

  private e.a.a_2<com.jalsator.wzzyy.contract.PaymentModel> modelContract;

  private e.a.a_2<com.jalsator.wzzyy.contract.PlaceholderView> viewContract;

  private e.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private e.a.a_2<Application> applicationProvider;

  private e.a.a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private e.a.a_2<com.jess.arms.c.f_2> appManagerProvider;

  private e.a.a_2<StartupPageActivityPresenter> presenterProvider;

  private e.a.a_2<com.jess.arms.c.k> cacheProvider;

  private e.a.a_2<Gson> gsonProvider;

  /**
   * This constructor is private, so Builder.build is the only way in. Because initialize runs
   * here, every field is set before inject can be called.
   */
  private StartupPageComponentImpl(StartupPageModule module, com.jess.arms.a.a.a_2 appComponent) {

    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each field is read at the moment the next factory call is made, so a
   * provider assigned after the call that uses it would be passed in as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final StartupPageModule module, final com.jess.arms.a.a.a_2 appComponent) {
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model needs the cache, Gson and Application providers, which is why those three are
    // assigned first.
    this.modelProvider =
        d.c.a_2.b(
            StartupPageActivityModel_Factory.create(
                cacheProvider, gsonProvider, applicationProvider));
    // This reads modelProvider, so it must stay below the model assignment.
    this.modelContract =
        d.c.a_2.b(StartupPageContractModule.providePaymentModel(module, modelProvider));
    // The view side depends only on module. It can move anywhere before the presenter, but no
    // further down.
    this.viewContract =
        d.c.a_2.b(StartupPageViewModule.providePlaceholderView(module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter uses six of the fields above, so this assignment stays last.
    // applicationProvider is the same object that was handed to the model.
    this.presenterProvider =
        d.c.a_2.b(
            StartupPageActivityPresenterFactory.create(
                modelContract,
                viewContract,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The presenter is fetched from presenterProvider on each inject call, not once at build time.
   */
  @Override
  public void inject(StartupPageActivityActivity startupPageActivity) {
    injectStartupPageActivity(startupPageActivity);
  }

  /**
   * The returned instance is ignored by inject. Everything is applied to the passed activity in
   * place.
   */
  private StartupPageActivityActivity injectStartupPageActivity(
      StartupPageActivityActivity instance) {
    com.jess.arms.base.b_2.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setModule and setAppComponent must run before build. Any setter left uncalled leaves its
   * field null.
   */
  public static final class Builder {
    private StartupPageModule module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    public Builder setModule(StartupPageModule module) {
      this.module = d.c.d_2.a(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.a(appComponent);
      return this;
    }

    /**
     * module and appComponent are each passed to d.c.d_2.a with their class before the component
     * is created.
     */
    public StartupPageActivityComponent build() {
      d.c.d_2.a(module, StartupPageModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new StartupPageComponentImpl(module, appComponent);
    }
  }

  /**
   * Each provider below keeps only appComponent and asks it again on every get(), so no result is
   * held between calls.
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
