/*
 * Wires a MyWorkPresenter into MyWorkActivity. The builder takes a MyWorkModule and an
 * AppComponent. initialize reads the repository manager, Gson and application from AppComponent to
 * make a MyWorkModel. It then lets the module turn that model into a FileListModel and supply a
 * LoadErrorView, and passes these with the error handler, image loader and AppManager to the
 * presenter factory. inject fetches the presenter and sets it through
 * BaseActivity_MembersInjector.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.di.factory.MyWorkContractModule;
import com.jalsator.wzzyy.di.factory.MyWorkModule;
import com.jalsator.wzzyy.di.factory.MyWorkViewModule;
import com.jalsator.wzzyy.mvp.model.MyWorkModel;
import com.jalsator.wzzyy.mvp.model.MyWorkModel_Factory;
import com.jalsator.mvp.presenter.MyWorkPresenter;
import com.jalsator.mvp.presenter.MyWorkPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.MyWorkActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects MyWorkActivity to MyWorkPresenter. Providers are created once per instance and shared by
 * all inject calls.
 */
public final class DaggerMyWorkComponent {
  private javax.inject.Provider<MyWorkModel> modelProvider;

  private javax.inject.Provider<com.jalsator.wzzyy.contract.FileListModel> modelContract;

  private javax.inject.Provider<com.jalsator.wzzyy.contract.LoadErrorView> viewContract;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<MyWorkPresenter> presenterProvider;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> cacheProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  /**
   * Reachable only from Builder.build, after both inputs have passed its checks.
   */
  private DaggerMyWorkComponent(MyWorkModule module, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MyWorkModule module, final com.jess.arms.di.component.AppComponent appComponent) {
    // cacheProvider returns AppComponent's repository manager. It and the next two are assigned
    // first because MyWorkModel_Factory captures them exactly as they stand at that moment.
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(MyWorkModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
    // The presenter receives the module's FileListModel rather than MyWorkModel directly. The
    // module's method runs once, on the first get.
    this.modelContract =
        dagger.internal.DoubleCheck.provider(MyWorkContractModule.create(module, modelProvider));
    // LoadErrorView comes from the module alone.
    this.viewContract =
        dagger.internal.DoubleCheck.provider(MyWorkViewModule.create(module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Arguments follow the presenter factory's order: model contract, view contract, error
    // handler, application, image loader and AppManager. The first get builds this whole chain,
    // and later gets reuse it.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            MyWorkPresenterFactory.create(
                modelContract,
                viewContract,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * May be called more than once. Every activity passed to one component instance gets the same
   * presenter.
   */
  public void inject(MyWorkActivity myWorkActivity) {
    injectMyWorkActivity(myWorkActivity);
  }

  private MyWorkActivity injectMyWorkActivity(MyWorkActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null immediately, and build refuses to construct the component while
   * either field is unset.
   */
  public static final class Builder {
    private MyWorkModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder setModule(MyWorkModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each field goes with its class to dagger.internal.Preconditions.a before the component is constructed.
     */
    public DaggerMyWorkComponent build() {
      // MyWorkModule is checked before AppComponent, so when both are missing the
      // IllegalStateException names MyWorkModule.
      dagger.internal.Preconditions.checkBuilderRequirement(module, MyWorkModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerMyWorkComponent(module, appComponent);
    }
  }

  /**
   * Each of the six nested providers holds the AppComponent and calls one accessor on every get,
   * caching nothing. A null answer fails right there with a NullPointerException carrying the
   * message shown.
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
   * Returns AppComponent's AppManager, the presenter's last argument. This is a different type
   * from the IRepositoryManager that CacheProvider returns.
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
