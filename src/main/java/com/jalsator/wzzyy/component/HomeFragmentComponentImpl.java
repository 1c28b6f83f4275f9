/*
 * Builds the object graph for HomeFragment on top of a shared AppComponent and hands the fragment
 * its presenter. A Builder collects a HomeModule and the AppComponent. The constructor then runs
 * initialize once, which wires providers in dependency order: first the adapters that pull shared
 * objects from the AppComponent, then HomeModel, then the model and view contracts from the
 * module, and last HomePresenter. inject writes that presenter into the fragment's mPresenter
 * field. DoubleCheck makes the model, contracts and presenter single instances per component,
 * while the adapter classes ask the AppComponent again on every get().
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.di.factory.HomeContractModule;
import com.jalsator.wzzyy.di.factory.HomeModule;
import com.jalsator.wzzyy.di.factory.HomeViewModule;
import com.jalsator.wzzyy.mvp.model.HomeModel;
import com.jalsator.wzzyy.mvp.model.HomeModel_Factory;
import com.jalsator.mvp.presenter.HomePresenter;
import com.jalsator.mvp.presenter.HomePresenterFactory;
import com.jalsator.wzzyy.mvp.ui.fragment.HomeFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeFragmentComponentImpl implements HomeFragmentComponent {
  /**
   * Memoized in initialize. Every provider field in this class is assigned only there, so none
   * holds a value before the constructor has run.
   */
  private javax.inject.Provider<HomeModel> modelProvider;

  /**
   * Built by HomeContractModule from the module and the HomeModel provider. The presenter receives
   * this contract type, not HomeModel itself.
   */
  private javax.inject.Provider<com.jalsator.wzzyy.contract.MusicTemplateModel> modelContract;

  private javax.inject.Provider<com.jalsator.wzzyy.contract.ImageListView> viewContract;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<HomePresenter> presenterProvider;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> cacheProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or appComponent.
   */
  private HomeFragmentComponentImpl(HomeModule module, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(module, appComponent);
  }

  /**
   * Returns a new empty Builder. Both setters must be called before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory captures the provider objects
   * passed to it at that moment. If the cacheProvider line were moved below modelProvider,
   * HomeModel_Factory would be handed a null provider and fail on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final HomeModule module, final com.jess.arms.di.component.AppComponent appComponent) {
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck makes the first get() construct the HomeModel; later calls return that same
    // instance for the life of this component.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(HomeModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
    this.modelContract =
        dagger.internal.DoubleCheck.provider(HomeContractModule.create(module, modelProvider));
    // The view contract depends on the module alone, not on any other provider.
    this.viewContract =
        dagger.internal.DoubleCheck.provider(HomeViewModule.create(module));
    // These three adapters are needed only by the presenter factory, so they can be created after
    // the model chain.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter is memoized as well, so repeated inject calls on one component pass the same
    // HomePresenter. A component built by another Builder gets its own.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            HomePresenterFactory.create(
                modelContract,
                viewContract,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  /**
   * Unlike the activity components, this goes through com.jess.arms.base.BaseFragment_MembersInjector rather than b_2. A
   * new presenter lookup happens on each call.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // The first get() builds the whole chain from the AppComponent adapters through HomeModel and
    // the contracts to the presenter; DoubleCheck returns that cached presenter on later calls. It
    // is then set on the fragment through the framework's BaseFragment members injector.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs of the component. Each setter returns this for chaining, and setting a
   * value twice simply keeps the last one.
   */
  public static final class Builder {
    private HomeModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * checkNotNull throws NullPointerException on null, so a null module fails here at the call
     * site rather than later in build.
     */
    public Builder setModule(HomeModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each required field is passed with its class to dagger.internal.Preconditions.a. An unset field is still null
     * here.
     */
    public HomeFragmentComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called.
      dagger.internal.Preconditions.checkBuilderRequirement(module, HomeModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new HomeFragmentComponentImpl(module, appComponent);
    }
  }

  /**
   * Adapts AppComponent.application() to a Provider. Nothing is cached, so each get() calls the
   * AppComponent again.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null result throws NullPointerException with this message instead of letting null reach
      // the model or presenter.
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppComponent's repository manager to HomeModel_Factory through the same per-call
   * lookup and null check.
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
   * Supplies the AppComponent's Gson to HomeModel_Factory. Each get() repeats the lookup and the
   * null check.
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
   * Used only by the presenter factory. Like the other adapters, it holds no instance of its own.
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
   * Reads the image loader from the AppComponent each time and throws on null.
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
   * Reads the AppManager from the AppComponent each time and passes it to the presenter factory.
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
