/*
 * Assembles the StartupPageActivityActivity object graph from a StartupPageModule and a shared
 * AppComponent, then supplies the activity's presenter. The Builder checks both inputs, and the
 * constructor runs initialize once. That method creates AppComponent adapters, a memoized
 * StartupPageActivityModel, PaymentModel and PlaceholderView contracts from the module, and a
 * memoized StartupPageActivityPresenter. inject pulls the presenter and sets mPresenter through
 * the framework's BaseActivity members injector. Memoized objects are per component instance, and
 * adapter lookups are repeated on each get().
 */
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

public final class StartupPageComponentImpl implements StartupPageActivityComponent {
  /**
   * Set only in initialize and memoized, so the model exists at most once per component.
   */
  private javax.inject.Provider<StartupPageActivityModel> modelProvider;

  /**
   * From StartupPageContractModule, built over the module and modelProvider. The presenter sees
   * the model only through this type.
   */
  private javax.inject.Provider<com.jalsator.wzzyy.contract.PaymentModel> modelContract;

  /**
   * From StartupPageViewModule, which needs only the module.
   */
  private javax.inject.Provider<com.jalsator.wzzyy.contract.PlaceholderView> viewContract;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized presenter shared by every inject call on this component.
   */
  private javax.inject.Provider<StartupPageActivityPresenter> presenterProvider;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> cacheProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  /**
   * Reachable only through Builder.build, so module and appComponent are non-null here.
   */
  private StartupPageComponentImpl(StartupPageModule module, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider objects it receives, so every provider must be assigned before
   * the line that passes it on. Swapping the modelProvider and modelContract assignments would
   * leave the contract factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final StartupPageModule module, final com.jess.arms.di.component.AppComponent appComponent) {
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model is built from the repository manager, Gson and Application adapters on the first
    // get(), then cached.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            StartupPageActivityModel_Factory.create(
                cacheProvider, gsonProvider, applicationProvider));
    // Resolving this contract first resolves the cached model.
    this.modelContract =
        dagger.internal.DoubleCheck.provider(StartupPageContractModule.create(module, modelProvider));
    this.viewContract =
        dagger.internal.DoubleCheck.provider(StartupPageViewModule.create(module));
    // The remaining adapters are needed only by the presenter factory, so they come after the
    // model chain.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Creates no presenter yet; the first get() builds it, together with everything it depends on.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            StartupPageActivityPresenterFactory.create(
                modelContract,
                viewContract,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Public entry point. It forwards to the private method and ignores the returned instance.
   */
  @Override
  public void inject(StartupPageActivityActivity startupPageActivity) {
    injectStartupPageActivity(startupPageActivity);
  }

  private StartupPageActivityActivity injectStartupPageActivity(
      StartupPageActivityActivity instance) {
    // The first call builds the whole chain; later calls receive the cached presenter. Assignment
    // goes through the framework's BaseActivity members injector.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build. Each setter returns this, and a repeated call overwrites the
   * earlier value.
   */
  public static final class Builder {
    private StartupPageModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null immediately with NullPointerException.
     */
    public Builder setModule(StartupPageModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * module and appComponent are each passed to dagger.internal.Preconditions.a with their class before the component
     * is created.
     */
    public StartupPageActivityComponent build() {
      // An unset field throws IllegalStateException naming the missing class, so no component is
      // created half-configured.
      dagger.internal.Preconditions.checkBuilderRequirement(module, StartupPageModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new StartupPageComponentImpl(module, appComponent);
    }
  }

  /**
   * Adapts AppComponent.application() to a Provider and caches nothing.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws NullPointerException with this message if the AppComponent yields null.
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the repository manager to StartupPageActivityModel_Factory, read fresh on each get().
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
   * Feeds the AppComponent's Gson to the model factory and re-reads it per call.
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
   * Used only by the presenter factory, and rechecked for null each time.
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
   * Looks up the image loader on each call and rejects null.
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
   * Looks up the AppManager on each call for the presenter factory.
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
