/*
 * Supplies VipRechargeActivity with a VipRechargePresenter assembled from AppComponent services, a
 * VipRechargeModel and the ItemListView given to the builder. A caller chains setAppComponent and
 * view in either order, then calls build(), whose constructor runs initialize to create each
 * provider before any later factory takes it. inject pulls the presenter, cached per component by
 * DoubleCheck, and sets it as the activity's mPresenter. The six nested provider classes each
 * forward one AppComponent method and reject a null result.
 */
package com.jalsator.wzzyy.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.component.VipRechargeComponent;
import com.jalsator.wzzyy.contract.ItemListView;
import com.jalsator.wzzyy.mvp.model.VipRechargeModel;
import com.jalsator.wzzyy.mvp.model.VipRechargeModel_Factory;
import com.jalsator.mvp.presenter.VipRechargePresenter;
import com.jalsator.mvp.presenter.VipRechargePresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.VipRechargeActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the VipRechargePresenter for VipRechargeActivity; here the view is handed straight
 * to the builder rather than coming from a module.
 */
public final class DaggerVipRechargeComponent implements VipRechargeComponent {
  /**
   * Wraps appComponent.repositoryManager(); unlike the model and presenter providers it is not
   * cached, so each get() calls the AppComponent again.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  /**
   * Shared by the model factory and the presenter factory; both receive this same provider object.
   */
  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Holds the VipRechargeModel provider that is passed to the presenter below.
   */
  private javax.inject.Provider<VipRechargeModel> vipRechargeModelProvider;

  /**
   * Returns the exact view object given to the builder on every get(), so the presenter receives
   * the one view passed to view().
   */
  private javax.inject.Provider<ItemListView> viewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached: the first get() builds the presenter and every later get() on this component returns
   * it, so two inject calls share one presenter.
   */
  private javax.inject.Provider<VipRechargePresenter> vipRechargePresenterProvider;

  /**
   * Private: reached only through build(), after both builder fields have been checked.
   */
  private DaggerVipRechargeComponent(com.jess.arms.di.component.AppComponent appComponent, ItemListView view) {  initialize(appComponent, view);}

  /**
   * Each call returns a new, empty builder; values set on one never reach another.
   */
  public static VipRechargeComponent.Builder builder() {  return new Builder();}

  /**
   * Each create call reads the provider fields as they stand, so a provider must be assigned above
   * any call that takes it; otherwise null is passed in.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final ItemListView view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    // DoubleCheck caches the model, so however often the presenter factory calls get(), only one
    // VipRechargeModel is built per component.
    this.vipRechargeModelProvider =
        dagger.internal.DoubleCheck.provider(VipRechargeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // viewProvider is built from the single view passed to the builder; no module supplies it.
    this.viewProvider = dagger.internal.InstanceFactory.create(view);

    // These three are uncached pass-throughs to the AppComponent, used only by the presenter
    // factory.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new AppManagerProvider(appComponent);

    // the model provider is passed raw, as the presenter expects the contract's model type
    this.vipRechargePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            VipRechargePresenterFactory.create(
                (javax.inject.Provider) vipRechargeModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Each call injects again; with the cached presenter, a second activity injected through this
   * component would receive the same presenter as the first.
   */
  @Override
  public void inject(VipRechargeActivity activity) {
    injectVipRechargeActivity(activity);
  }

  /**
   * Takes a presenter from vipRechargePresenterProvider on each inject call and passes it, with
   * the activity, to com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter.
   */
  private VipRechargeActivity injectVipRechargeActivity(VipRechargeActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, vipRechargePresenterProvider.get());
    return instance;
  }

  /**
   * Private, so callers see only the VipRechargeComponent.Builder interface that builder()
   * returns. Setters return this for chaining.
   */
  private static final class Builder implements VipRechargeComponent.Builder {
    private ItemListView view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Throws NullPointerException for a null argument before assignment, so the field keeps its
      // previous value, which is null on a new builder.
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder view(ItemListView view) {
      // Same rule as setAppComponent: a null view throws before the field is touched.
      dagger.internal.Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }

    /**
     * view and appComponent must both be set first; each is passed with its class to dagger.internal.Preconditions.checkBuilderRequirement.
     * Each build() returns a new component sharing the stored view and appComponent.
     */
    @Override
    public VipRechargeComponent build() {
      // If view was never set, checkBuilderRequirement throws IllegalStateException here, before
      // appComponent is checked; both checks must pass before a component exists.
      dagger.internal.Preconditions.checkBuilderRequirement(view, ItemListView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerVipRechargeComponent(appComponent, view);
    }
  }

  /**
   * Created once in initialize, but it repeats the application() call on the AppComponent at every
   * get().
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Held in a local, so the null check and the return see the same object.
      Application application = appComponent.application();
      // A null result throws NullPointerException with this message rather than reaching the model
      // or presenter.
      dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Only the presenter factory takes this provider.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager appManager = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Only the model factory takes this provider.
   */
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Only the presenter factory takes this provider.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  /**
   * Only the presenter factory takes this provider; like the others it calls the AppComponent on
   * every get().
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
      dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * Only the model factory takes this provider, and that factory sits behind DoubleCheck.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.repositoryManager();
      // Same null rule as the other providers: NullPointerException with this message.
      dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }
}
