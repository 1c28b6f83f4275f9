/*
 * Wires a RealDetailsActivity to its presenter, taking per-screen pieces from a RealDetailsAdapter
 * and shared ones from an AppComponent. The builder checks that both are set, and the constructor
 * runs initialize once to chain the providers. Adapters over appComponent feed a memoized
 * RealDetailsModel, which RealDetailsFactory combines with the adapter into the PlayerInfoModel.
 * ServiceFactory derives the PlayerView from the adapter alone. The presenter factory takes the
 * model, the view and four appComponent providers, and inject hands the memoized presenter to the
 * activity.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.PlayerInfoModel;
import com.jalsator.wzzyy.contract.PlayerView;
import com.jalsator.wzzyy.di.factory.RealDetailsAdapter;
import com.jalsator.wzzyy.di.factory.RealDetailsFactory;
import com.jalsator.wzzyy.di.factory.ServiceFactory;
import com.jalsator.wzzyy.mvp.model.RealDetailsModel;
import com.jalsator.wzzyy.mvp.model.RealDetailsModel_Factory;
import com.jalsator.mvp.presenter.RealDetailsPresenter;
import com.jalsator.mvp.presenter.RealDetailsPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.RealDetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements RealDetailsInjector for RealDetailsActivity, fed by a RealDetailsAdapter and the
 * app component. Scoped objects are per instance, so a new component means a new presenter.
 */
public final class DaggerRealDetailsComponent implements RealDetailsInjector {
  /**
   * Yields appComponent.repositoryManager(), and it feeds only the model factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> cacheProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * Memoized, and its only consumer is RealDetailsFactory in initialize.
   */
  private Provider<RealDetailsModel> realDetailsModel;
  private Provider<PlayerInfoModel> playerInfoModel;
  private Provider<PlayerView> playerView;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  /**
   * Memoized, so repeated inject calls on one component reuse a single presenter.
   */
  private Provider<RealDetailsPresenter> realDetailsPresenter;

  private DaggerRealDetailsComponent(
      RealDetailsAdapter realDetailsAdapter, com.jess.arms.di.component.AppComponent appComponent) {
    // Only providers are created here. Model, view and presenter are built on their first get().
    initialize(realDetailsAdapter, appComponent);
  }

  public static Builder builder() {
    // Returns a fresh builder on each call, and nothing is shared between builders.
    return new Builder();
  }

  /**
   * Assignment order is required because each create call receives the current field values. For
   * example, realDetailsModel must be set before playerInfoModel, or RealDetailsFactory would
   * receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final RealDetailsAdapter realDetailsAdapter, final com.jess.arms.di.component.AppComponent appComponent) {
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The first get() builds the model, and later calls return that instance.
    this.realDetailsModel =
        DoubleCheck.provider(
            RealDetailsModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
    // Combines the adapter with the single memoized model. Memoized too, so the presenter always
    // sees one PlayerInfoModel.
    this.playerInfoModel =
        DoubleCheck.provider(
            RealDetailsFactory.create(
                realDetailsAdapter, realDetailsModel));
    // Derived from realDetailsAdapter only and memoized, so it is one PlayerView per
    // component.
    this.playerView = DoubleCheck.provider(ServiceFactory.create(realDetailsAdapter));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter is the last link in the chain, so every provider it takes must already be
    // assigned above.
    this.realDetailsPresenter =
        DoubleCheck.provider(
            RealDetailsPresenterFactory.create(
                playerInfoModel,
                playerView,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(RealDetailsActivity activity) {
    // The activity is changed in place, and the helper's return value is dropped.
    injectRealDetailsActivity(activity);
  }

  private RealDetailsActivity injectRealDetailsActivity(RealDetailsActivity instance) {
    // The first get() here builds the presenter through the chain. Later calls return the same
    // one.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, realDetailsPresenter.get());
    return instance;
  }

  /**
   * Public, but its constructor is private, so builder() is the only way to obtain one.
   */
  public static final class Builder {
    private RealDetailsAdapter realDetailsAdapter;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The adapter is checked before appComponent, so with neither set the message is
     * RealDetailsAdapter's canonical name followed by " must be set".
     */
    public RealDetailsInjector build() {
      if (realDetailsAdapter == null) {
        throw new IllegalStateException(
            RealDetailsAdapter.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // The argument order swaps here: the adapter goes first, then appComponent.
      return new DaggerRealDetailsComponent(realDetailsAdapter, appComponent);
    }

    public Builder setModule(RealDetailsAdapter realDetailsAdapter) {
      // checkNotNull throws NullPointerException at once. A later call replaces the earlier
      // adapter.
      this.realDetailsAdapter = Preconditions.checkNotNull(realDetailsAdapter);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same null rule as setModule, and a repeat call overwrites the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get(). A null result throws NullPointerException with the
   * message below.
   */
  private static class CacheProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same null-checked pass-through, for appComponent.gson().
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.application(). Both the model and the presenter factories hold this
   * provider.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.rxErrorHandler().
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.imageLoader().
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.appManager().
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
