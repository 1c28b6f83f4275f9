/*
 * Wires an OrderListActivity to its presenter with Dagger providers. The Builder collects an
 * OrderListModule and an AppComponent, build checks that both are present, and the constructor
 * hands them to initialize, which assigns every provider field in dependency order. The model,
 * contract, view and presenter providers are wrapped in DoubleCheck, so each creates its object on
 * the first get and returns that same object afterwards. The nested providers instead ask
 * appComponent again on every get. After construction, inject is the only public instance method,
 * and it pulls the presenter at call time.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.di.factory.OrderListContractModule;
import com.jalsator.wzzyy.di.factory.OrderListModule;
import com.jalsator.wzzyy.di.factory.OrderListViewModule;
import com.jalsator.wzzyy.mvp.model.OrderListModel;
import com.jalsator.wzzyy.mvp.model.OrderListModel_Factory;
import com.jalsator.mvp.presenter.OrderListPresenter;
import com.jalsator.mvp.presenter.OrderListPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.OrderListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects OrderListActivity to one OrderListPresenter, built from an OrderListModule and the AppComponent.
 */
public final class DaggerOrderListComponent implements OrderListComponent {
  /**
   * Memoized: the first get runs OrderListModel_Factory with the cache, Gson and application
   * providers, and later gets return that same model.
   */
  private javax.inject.Provider<OrderListModel> modelProvider;

  /**
   * Supplies the PayOrderModel the presenter takes as its first argument, produced from the module
   * together with modelProvider.
   */
  private javax.inject.Provider<com.jalsator.wzzyy.contract.PayOrderModel> modelContract;

  /**
   * Supplies the TipView passed second to the presenter. It depends on the module alone.
   */
  private javax.inject.Provider<com.jalsator.wzzyy.contract.TipView> viewContract;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<OrderListPresenter> presenterProvider;

  /**
   * Despite the name, this supplies appComponent.repositoryManager(), and only the model factory
   * consumes it.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> cacheProvider;

  private javax.inject.Provider<Gson> gsonProvider;

    /**
     * Private, so components come only from Builder.build, which has already rejected a missing
     * module or appComponent.
     */
    private DaggerOrderListComponent(OrderListModule module, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

    /**
     * Each create call receives the provider fields as they are at that moment, so a field not yet
     * assigned would be passed as null. The three appComponent providers therefore precede the
     * model, the model precedes the contract, and the presenter, which takes six providers, comes
     * last. applicationProvider is shared by the model and the presenter.
     */
    @SuppressWarnings("unchecked")
  private void initialize(final OrderListModule module, final com.jess.arms.di.component.AppComponent appComponent) {
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(OrderListModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
    this.modelContract =
        dagger.internal.DoubleCheck.provider(OrderListContractModule.create(module, modelProvider));
    this.viewContract =
        dagger.internal.DoubleCheck.provider(OrderListViewModule.create(module));
    // These three are needed only by the presenter, so they may sit anywhere before its
    // assignment.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            OrderListPresenterFactory.create(
                modelContract,
                viewContract,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(OrderListActivity orderListActivity) {
    injectOrderListActivity(orderListActivity);
  }

    /**
     * Every call asks presenterProvider, and DoubleCheck keeps one presenter per component, so
     * injecting two activities through the same component gives both the same presenter. inject
     * discards the returned activity.
     */
    private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

    /**
     * Setters may be called again, and the last value wins. Each build creates a new component
     * with its own memoized instances, so two builds give two separate presenters.
     */
    public static final class Builder {
    private OrderListModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * A null argument throws at once from checkNotNull, before build is reached.
     */
    public Builder orderListModule(OrderListModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing class when a
         * setter was never called. The module is checked before appComponent.
         */
        public OrderListComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, OrderListModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerOrderListComponent(module, appComponent);
    }
  }

    /**
     * Each of the six appComponent providers keeps only the component and calls it on every get,
     * with no caching. A null result raises NullPointerException with the fixed message.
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
   * Supplies the AppManager that the presenter receives as its last argument.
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
