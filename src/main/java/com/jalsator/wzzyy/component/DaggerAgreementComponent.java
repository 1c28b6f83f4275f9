/*
 * Assembles the agreement screen with Dagger: Builder receives an AgreementModule and the
 * AppComponent, initialize connects the providers, and inject gives AgreementActivity its
 * AgreementPresenter. Six nested provider classes adapt app-wide services from the AppComponent
 * and ask again on each get(). The AgreementModel, the ExtraModel that AgreementProvideFactory
 * makes from it, the WebActivityView from ProvideBackupFactory and the presenter are each held
 * behind DoubleCheck. A new component therefore means a new model, view and presenter, while the
 * app-wide services stay whatever the AppComponent returns.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.ExtraModel;
import com.jalsator.wzzyy.contract.WebActivityView;
import com.jalsator.wzzyy.mvp.model.AgreementModel;
import com.jalsator.wzzyy.mvp.model.AgreementModel_Factory;
import com.jalsator.mvp.presenter.AgreementPresenter;
import com.jalsator.mvp.presenter.AgreementPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.AgreementActivity;
import com.jalsator.wzzyy.di.factory.AgreementModule;
import com.jalsator.wzzyy.di.factory.AgreementProvideFactory;
import com.jalsator.wzzyy.di.factory.ProvideBackupFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects AgreementActivity to one AgreementPresenter, built from an AgreementModule and the AppComponent.
 */
public final class DaggerAgreementComponent implements AgreementActivityComponent {
  /**
   * Holds the IRepositoryManager read from repositoryManager(); it is passed first to
   * AgreementModel_Factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Scoped AgreementModel built from the repository manager, Gson and Application.
   */
  private Provider<AgreementModel> agreementModelProvider;

  /**
   * ExtraModel from the module's AgreementProvideFactory, wrapping the single cached
   * AgreementModel; this is what the presenter gets.
   */
  private Provider<ExtraModel> agreementRepositoryProvider;

  /**
   * WebActivityView from ProvideBackupFactory, which takes only the module.
   */
  private Provider<WebActivityView> agreementServiceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * AppManager from the AppComponent, supplied through ExtraProvider.
   */
  private Provider<com.jess.arms.integration.AppManager> extraProvider;

  /**
   * Presenter created on the first inject and reused by later injects on this component; after a
   * second inject call, both activities share one presenter.
   */
  private Provider<AgreementPresenter> agreementPresenterProvider;

    /**
     * Only Builder.build calls this, after checking both inputs.
     */
    private DaggerAgreementComponent(AgreementModule agreementModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(agreementModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

    /**
     * Fields are assigned in dependency order: each create call receives a field's current value,
     * so a provider set after its use would leave that factory with null.
     */
    private void initialize(final AgreementModule agreementModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck defers AgreementModel_Factory until the first get() and then hands back that one
    // model, locking so parallel first calls agree.
    this.agreementModelProvider =
        DoubleCheck.provider(
            AgreementModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.agreementRepositoryProvider =
        DoubleCheck.provider(AgreementProvideFactory.create(agreementModuleParam, agreementModelProvider));
    this.agreementServiceProvider = DoubleCheck.provider(ProvideBackupFactory.create(agreementModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.extraProvider = new ExtraProvider(appComponentParam);
    // Argument order matches AgreementPresenterFactory.create: ExtraModel, view, error handler,
    // Application, image loader, AppManager.
    this.agreementPresenterProvider =
        DoubleCheck.provider(
            AgreementPresenterFactory.create(
                agreementRepositoryProvider,
                agreementServiceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                extraProvider));
  }

    @Override
  public void inject(AgreementActivity instance) {
    injectAgreementActivity(instance);
  }

    /**
     * Sets mPresenter on the activity through the framework's members injector; the get() here is
     * where the presenter is first created.
     */
    private AgreementActivity injectAgreementActivity(AgreementActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, agreementPresenterProvider.get());
    return instance;
  }

    /**
     * Gathers the module and AppComponent; each setter throws NullPointerException on null
     * straight away.
     */
    public static final class Builder {
    private AgreementModule agreementModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder agreementModule(AgreementModule agreementModule) {
      this.agreementModule = Preconditions.checkNotNull(agreementModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

        /**
         * Fails with IllegalStateException naming the missing type if a setter was skipped, so no
         * half-built component is returned.
         */
        public AgreementActivityComponent build() {
      Preconditions.checkBuilderRequirement(agreementModule, AgreementModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerAgreementComponent(agreementModule, appComponent);
    }
  }

    /**
     * Provider over repositoryManager() that keeps no copy; each get() goes back to the
     * AppComponent.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Turns a null answer into a NullPointerException with this message at the point of lookup.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for gson(), used only by the model factory.
   */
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

  /**
   * Same adapter for rxErrorHandler(), used only by the presenter factory.
   */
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

  /**
   * Reads appManager() each time; this provider is stored in the field named extraProvider.
   */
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
