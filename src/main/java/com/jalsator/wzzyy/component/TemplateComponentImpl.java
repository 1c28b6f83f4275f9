package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.di.factory.TemplateModule;
import com.jalsator.wzzyy.di.factory.TemplateProvideFactory;
import com.jalsator.wzzyy.di.factory.ProvideWarningViewFactory;
import com.jalsator.wzzyy.mvp.model.TemplateModel;
import com.jalsator.wzzyy.mvp.model.TemplateModel_Factory;
import com.jalsator.mvp.presenter.TemplatePresenter;
import com.jalsator.mvp.presenter.TemplatePresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.TemplateActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects TemplateActivity to TemplatePresenter through one fixed set of providers, created in
 * the constructor.
 */
public final class TemplateComponentImpl implements TemplateActivityComponent {
  private e.a.a_2<TemplateModel> modelProvider;

  private e.a.a_2<com.jalsator.wzzyy.contract.SelectModel> modelContract;

  private e.a.a_2<com.jalsator.wzzyy.contract.WarningView> viewContract;

  private e.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private e.a.a_2<Application> applicationProvider;

  private e.a.a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private e.a.a_2<com.jess.arms.c.f_2> appManagerProvider;

  private e.a.a_2<TemplatePresenter> presenterProvider;

  private e.a.a_2<com.jess.arms.c.k> cacheProvider;

  private e.a.a_2<Gson> gsonProvider;

  /**
   * Private, so instances come only from Builder.build. The providers are all assigned before any
   * inject is possible.
   */
  private TemplateComponentImpl(TemplateModule module, com.jess.arms.a.a.a_2 appComponent) {

    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory call reads the fields as they are at that moment. Moving an assignment below its
   * first use would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final TemplateModule module, final com.jess.arms.a.a.a_2 appComponent) {
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model reads cacheProvider, gsonProvider and applicationProvider, so those are set first.
    this.modelProvider =
        d.c.a_2.b(
            TemplateModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
    // Unlike the other components, the model contract comes from
    // TemplateProvideFactory.provideTemplate, and it needs modelProvider already set.
    this.modelContract =
        d.c.a_2.b(TemplateProvideFactory.provideTemplate(module, modelProvider));
    // Built from module alone through ProvideWarningViewFactory.create.
    this.viewContract =
        d.c.a_2.b(ProvideWarningViewFactory.create(module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Last, since it combines six earlier fields. The Application provider here is the same one
    // the model received.
    this.presenterProvider =
        d.c.a_2.b(
            TemplatePresenterFactory.create(
                modelContract,
                viewContract,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TemplateActivity templateActivity) {
    injectTemplateActivity(templateActivity);
  }

  /**
   * inject discards the returned instance. The presenter is requested anew on every call.
   */
  private TemplateActivity injectTemplateActivity(TemplateActivity instance) {
    com.jess.arms.base.b_2.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * setModule and setAppComponent are both required. Skipping one leaves that field null when
   * build runs.
   */
  public static final class Builder {
    private TemplateModule module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    public Builder setModule(TemplateModule module) {
      this.module = d.c.d_2.a(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.a(appComponent);
      return this;
    }

    /**
     * module and appComponent are passed, each with its class, to d.c.d_2.a before construction.
     */
    public TemplateActivityComponent build() {
      d.c.d_2.a(module, TemplateModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new TemplateComponentImpl(module, appComponent);
    }
  }

  /**
   * Each provider keeps appComponent and calls it again on every get(). The same message string
   * goes along every time.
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
