/*
 * Wires a PayPresenter into PayActivity through a chain of providers. Builder collects a PayModule
 * and an AppComponent, build() checks that both were set, and the private constructor runs
 * initialize once to fill every provider field. AppComponent-backed providers feed the model
 * factory, the cached model feeds the module's repository factory, and the repository, the
 * module's view and the shared app services feed the presenter factory. inject reads the cached
 * presenter and stores it in the activity's mPresenter.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.ActivityView2;
import com.jalsator.wzzyy.contract.PayModel2;
import com.jalsator.wzzyy.di.factory.PayModule;
import com.jalsator.wzzyy.di.factory.PayFactory;
import com.jalsator.wzzyy.di.factory.PayViewFactory;
import com.jalsator.wzzyy.mvp.model.PayModel;
import com.jalsator.wzzyy.mvp.model.PayModel_Factory;
import com.jalsator.mvp.presenter.PayPresenter;
import com.jalsator.mvp.presenter.PayPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.PayActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects PayActivity to one PayPresenter, built from a PayModule and an AppComponent. Model, repository,
 * view and presenter are each created once per PayComponent. Everything else is fetched from the AppComponent
 * on every request.
 */
public final class PayComponent implements PayInjector {
  /**
   * Despite its name, this yields the IRepositoryManager; it is the first argument to
   * PayModel_Factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PayModel> payModelProvider;

  /**
   * Typed by the PayModel2 contract and produced by PayFactory from the module and the cached
   * model.
   */
  private Provider<PayModel2> payRepositoryProvider;

  /**
   * Holds the ActivityView2 view that PayModule supplies, even though the field is named as a
   * service.
   */
  private Provider<ActivityView2> payServiceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Supplies the AppManager and is passed last to the presenter factory.
   */
  private Provider<com.jess.arms.integration.AppManager> extraProvider;

  private Provider<PayPresenter> payPresenterProvider;

  /**
   * Private, so construction goes through Builder.build(), which has already rejected missing
   * arguments.
   */
  private PayComponent(PayModule payModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(payModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory captures provider references when create runs. A
   * provider must therefore be assigned before any factory that takes it; moving payModelProvider
   * below payRepositoryProvider would hand PayFactory a null provider. DoubleCheck.provider defers
   * the wrapped factory until the first get() and returns that first result on later calls.
   */
  private void initialize(final PayModule payModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.payModelProvider =
        DoubleCheck.provider(
            PayModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.payRepositoryProvider =
        DoubleCheck.provider(PayFactory.create(payModuleParam, payModelProvider));
    this.payServiceProvider = DoubleCheck.provider(PayViewFactory.create(payModuleParam));
    // These three wrap the AppComponent without caching, so each get() calls into it again.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.extraProvider = new ExtraProvider(appComponentParam);
    // applicationProvider is shared with the model factory, so the model and the presenter read
    // the same AppComponent method.
    this.payPresenterProvider =
        DoubleCheck.provider(
            PayPresenterFactory.create(
                payRepositoryProvider,
                payServiceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                extraProvider));
  }

  /**
   * Injecting a second PayActivity through the same component gives it the same presenter object,
   * because payPresenterProvider keeps its first result.
   */
  @Override
  public void inject(PayActivity instance) {
    injectPayActivity(instance);
  }

  private PayActivity injectPayActivity(PayActivity instance) {
    // The first get() here is what builds the cached presenter, so a null returned by any
    // AppComponent method surfaces during this call.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, payPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(); their order does not matter, and calling one twice
   * keeps the last value.
   */
  public static final class Builder {
    private PayModule payModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder payModule(PayModule payModule) {
      // A null module fails here with NullPointerException, at the setter rather than at build().
      this.payModule = Preconditions.checkNotNull(payModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class whose setter was never
     * called; for example, build() without appComponent(...) fails on AppComponent. The return
     * type is PayInjector, so callers only see inject.
     */
    public PayInjector build() {
      Preconditions.checkBuilderRequirement(payModule, PayModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new PayComponent(payModule, appComponent);
    }
  }

  /**
   * Every nested provider forwards get() to a single AppComponent method and throws NullPointerException
   * with the given message on null. A missing value therefore fails during injection, not later in
   * the activity.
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

  /**
   * Read by both the model factory and the presenter factory.
   */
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
