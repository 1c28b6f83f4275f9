/*
 * Creates the TemplateActivity object graph over a shared AppComponent and injects its presenter.
 * A Builder gathers a TemplateModule and the AppComponent, and the constructor runs initialize
 * once. That method builds adapters over AppComponent methods, a memoized TemplateModel, the
 * SelectModel contract via TemplateProvideFactory, the WarningView contract via
 * TemplateViewProvideFactory, and a memoized TemplatePresenter. inject sets that presenter on the
 * activity. Memoized values last as long as the component; adapters query the AppComponent on
 * every get().
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.di.factory.TemplateModule;
import com.jalsator.wzzyy.di.factory.TemplateProvideFactory;
import com.jalsator.wzzyy.di.factory.TemplateViewProvideFactory;
import com.jalsator.wzzyy.mvp.model.TemplateModel;
import com.jalsator.wzzyy.mvp.model.TemplateModel_Factory;
import com.jalsator.mvp.presenter.TemplatePresenter;
import com.jalsator.mvp.presenter.TemplatePresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.TemplateActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TemplateComponentImpl implements TemplateActivityComponent {
  /**
   * Memoized in initialize, so TemplateModel is built at most once per component.
   */
  private javax.inject.Provider<TemplateModel> modelProvider;

  /**
   * Created by TemplateProvideFactory from the module and modelProvider. The presenter receives
   * the model only as this type.
   */
  private javax.inject.Provider<com.jalsator.wzzyy.contract.SelectModel> modelContract;

  /**
   * Created by TemplateViewProvideFactory from the module alone.
   */
  private javax.inject.Provider<com.jalsator.wzzyy.contract.WarningView> viewContract;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized, so every inject on this component uses one TemplatePresenter.
   */
  private javax.inject.Provider<TemplatePresenter> presenterProvider;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> cacheProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  /**
   * Called only from Builder.build, after both inputs pass its required-value check.
   */
  private TemplateComponentImpl(TemplateModule module, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies because factories capture the provider references they
   * are given. For example, gsonProvider must exist before TemplateModel_Factory.create, or the
   * model factory would keep null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final TemplateModule module, final com.jess.arms.di.component.AppComponent appComponent) {
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The first get() constructs TemplateModel from the three adapters; later calls return the
    // same object.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            TemplateModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
    // Its first get() resolves the cached model before producing the contract.
    this.modelContract =
        dagger.internal.DoubleCheck.provider(TemplateProvideFactory.create(module, modelProvider));
    this.viewContract =
        dagger.internal.DoubleCheck.provider(TemplateViewProvideFactory.create(module));
    // Needed only by the presenter factory, so these adapters are created last.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Builds nothing until first requested. The first get() then creates the model, both contracts
    // and the presenter in turn.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            TemplatePresenterFactory.create(
                modelContract,
                viewContract,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Forwards to the private method; the returned activity is not used.
   */
  @Override
  public void inject(TemplateActivity templateActivity) {
    injectTemplateActivity(templateActivity);
  }

  private TemplateActivity injectTemplateActivity(TemplateActivity instance) {
    // Returns the cached presenter after the first call. The value is set through the framework's
    // BaseActivity members injector.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the module and appComponent until build. Setters reject null and return this for
   * chaining.
   */
  public static final class Builder {
    private TemplateModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder setModule(TemplateModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * A null argument throws NullPointerException here.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * module and appComponent are passed, each with its class, to dagger.internal.Preconditions.a before construction.
     */
    public TemplateActivityComponent build() {
      // Throws IllegalStateException naming the class if its setter was skipped.
      dagger.internal.Preconditions.checkBuilderRequirement(module, TemplateModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new TemplateComponentImpl(module, appComponent);
    }
  }

  /**
   * Adapts AppComponent.application() to a Provider and re-reads it on every get().
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null result throws NullPointerException with this message.
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the repository manager to TemplateModel_Factory, looked up again per call.
   */
  private static class CacheProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds Gson to TemplateModel_Factory, looked up again per call.
   */
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory, and null-checked on each get().
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Looks up the image loader each time and rejects null.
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
   * Looks up the AppManager each time for the presenter factory.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
