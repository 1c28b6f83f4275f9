/*
 * Wires a PrivacyPresenter into PrivacyActivity from a PrivacyAdapter module and an AppComponent.
 * Builder checks that both inputs are present, and the private constructor fills every provider
 * field once through initialize. The data flows through the chain as AppComponent services, then
 * PrivacyModel, then the adapter's SettingsModel, then the presenter, together with the adapter's
 * WebPageView2 and the shared app services. Model, repository, view and presenter are cached per
 * component instance, while AppComponent lookups repeat on every request.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.SettingsModel;
import com.jalsator.wzzyy.contract.WebPageView2;
import com.jalsator.wzzyy.mvp.model.PrivacyModel;
import com.jalsator.wzzyy.mvp.model.PrivacyModel_Factory;
import com.jalsator.mvp.presenter.PrivacyPresenter;
import com.jalsator.mvp.presenter.PrivacyPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.PrivacyActivity;
import com.jalsator.wzzyy.di.factory.PrivacyAdapter;
import com.jalsator.wzzyy.di.factory.PrivacyProvideFactory;
import com.jalsator.wzzyy.di.factory.PrivacyViewProvideFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivacyComponent implements PrivacyInjector {
  /**
   * Yields the IRepositoryManager despite its name, and feeds PrivacyModel_Factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PrivacyModel> privacyModelProvider;

  /**
   * Holds the SettingsModel that PrivacyProvideFactory builds from the adapter and the cached
   * PrivacyModel.
   */
  private Provider<SettingsModel> privacyRepositoryProvider;

  /**
   * Holds the WebPageView2 that the adapter supplies, even though the field is named as a service.
   */
  private Provider<WebPageView2> privacyServiceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Supplies the AppManager to the presenter factory.
   */
  private Provider<com.jess.arms.integration.AppManager> extraProvider;

  private Provider<PrivacyPresenter> privacyPresenterProvider;

  /**
   * Reached only through Builder.build(), after both arguments have been checked for null.
   */
  private PrivacyComponent(PrivacyAdapter privacyAdapterParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(privacyAdapterParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, because each create call stores the provider
   * references it is given. An entry assigned after its consumer would reach that factory as null.
   * DoubleCheck makes each wrapped factory run once, on first get(), and then return the same
   * object.
   */
  private void initialize(final PrivacyAdapter privacyAdapterParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.privacyModelProvider =
        DoubleCheck.provider(
            PrivacyModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.privacyRepositoryProvider =
        DoubleCheck.provider(PrivacyProvideFactory.create(privacyAdapterParam, privacyModelProvider));
    this.privacyServiceProvider = DoubleCheck.provider(PrivacyViewProvideFactory.create(privacyAdapterParam));
    // These three have no DoubleCheck wrapper, so each get() asks the AppComponent again.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.extraProvider = new ExtraProvider(appComponentParam);
    // The presenter receives applicationProvider as well, the same instance the model factory
    // uses.
    this.privacyPresenterProvider =
        DoubleCheck.provider(
            PrivacyPresenterFactory.create(
                privacyRepositoryProvider,
                privacyServiceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                extraProvider));
  }

  /**
   * Because the presenter provider is cached, every activity injected through this component
   * receives the same PrivacyPresenter.
   */
  @Override
  public void inject(PrivacyActivity instance) {
    injectPrivacyActivity(instance);
  }

  private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
    // This first get() triggers construction of the whole chain, so a null from any AppComponent
    // method throws NullPointerException here.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, privacyPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters are required before build(); a repeated call keeps the last value.
   */
  public static final class Builder {
    private PrivacyAdapter privacyAdapter;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder privacyAdapter(PrivacyAdapter privacyAdapter) {
      // Rejects null at once with NullPointerException.
      this.privacyAdapter = Preconditions.checkNotNull(privacyAdapter);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming PrivacyAdapter or AppComponent when the matching setter
     * was never called.
     */
    public PrivacyInjector build() {
      Preconditions.checkBuilderRequirement(privacyAdapter, PrivacyAdapter.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new PrivacyComponent(privacyAdapter, appComponent);
    }
  }

  /**
   * Each nested provider forwards get() to one AppComponent method on every call, with no caching,
   * and throws NullPointerException with a fixed message if that method returns null.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ExtraProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
