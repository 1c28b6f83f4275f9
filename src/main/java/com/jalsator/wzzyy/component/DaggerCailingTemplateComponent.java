/*
 * Assembles the provider graph that gives a CailingTemplateActivity its presenter and exposes it
 * through CailingTemplateInjector. The Builder takes a CailingTemplateModule and an AppComponent,
 * and build() checks both and returns the component typed as that interface. initialize links the
 * providers: AppComponent values feed a cached CailingTemplateModel, the module turns it into a
 * cached SettingModel and separately supplies a cached ToastView, and these go with four
 * AppComponent values to the presenter factory. Objects other than providers are built only when
 * inject() first asks for the presenter.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.SettingModel;
import com.jalsator.wzzyy.contract.ToastView;
import com.jalsator.wzzyy.mvp.model.CailingTemplateModel;
import com.jalsator.wzzyy.mvp.model.CailingTemplateModel_Factory;
import com.jalsator.mvp.presenter.CailingTemplatePresenter;
import com.jalsator.mvp.presenter.CailingTemplatePresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.CailingTemplateActivity;
import com.jalsator.wzzyy.di.factory.CailingTemplateModule;
import com.jalsator.wzzyy.di.factory.CailingTemplateFactory;
import com.jalsator.wzzyy.di.factory.CailingTemplateDelegateFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects CailingTemplateActivity to one CailingTemplatePresenter, built from a CailingTemplateModule and the AppComponent.
 */
public final class DaggerCailingTemplateComponent implements CailingTemplateInjector {
  /**
   * Supplies the IRepositoryManager from appComponent.repositoryManager(). It is read only by the
   * model factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CailingTemplateModel> cailingTemplateModelProvider;

  /**
   * Cached SettingModel that the module builds from the model. The presenter receives this rather
   * than the model.
   */
  private Provider<SettingModel> cailingTemplateRepositoryProvider;

  /**
   * Cached ToastView built from the module alone.
   */
  private Provider<ToastView> cailingTemplateServiceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Re-reads appComponent.appManager() on each get().
   */
  private Provider<com.jess.arms.integration.AppManager> extraProvider;

  /**
   * Cached presenter provider. All injections through this component share its single instance.
   */
  private Provider<CailingTemplatePresenter> cailingTemplatePresenterProvider;

    /**
     * Reached only from build(), after both arguments have passed null checks.
     */
    private DaggerCailingTemplateComponent(CailingTemplateModule cailingTemplateModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(cailingTemplateModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

    /**
     * Each factory captures the provider references it receives, so a field must be assigned
     * before any later line passes it on. Placing the presenter step earlier would capture null
     * providers.
     */
    private void initialize(final CailingTemplateModule cailingTemplateModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The first get() builds one CailingTemplateModel, and later calls return it. The three
    // AppComponent bridges are consulted only at that build.
    this.cailingTemplateModelProvider =
        DoubleCheck.provider(
            CailingTemplateModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // Cached, so the module's binding method runs at most once per component and always with the
    // same model.
    this.cailingTemplateRepositoryProvider =
        DoubleCheck.provider(CailingTemplateFactory.create(cailingTemplateModuleParam, cailingTemplateModelProvider));
    // Has no dependency on earlier fields other than the module parameter.
    this.cailingTemplateServiceProvider = DoubleCheck.provider(CailingTemplateDelegateFactory.create(cailingTemplateModuleParam));
    // These three bridges are not wrapped, so each get() asks the AppComponent again.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.extraProvider = new ExtraProvider(appComponentParam);
    // applicationProvider is the same bridge the model factory received. DoubleCheck ensures the
    // factory is invoked only on the first get().
    this.cailingTemplatePresenterProvider =
        DoubleCheck.provider(
            CailingTemplatePresenterFactory.create(
                cailingTemplateRepositoryProvider,
                cailingTemplateServiceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                extraProvider));
  }

    /**
     * The only operation callers reach after build(), since build() returns the
     * CailingTemplateInjector type.
     */
    @Override
  public void inject(CailingTemplateActivity instance) {
    injectCailingTemplateActivity(instance);
  }

    /**
     * The first call constructs the presenter together with the cached model and module bindings,
     * and later calls reuse them. Returns the same activity it received.
     */
    private CailingTemplateActivity injectCailingTemplateActivity(CailingTemplateActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, cailingTemplatePresenterProvider.get());
    return instance;
  }

    /**
     * Both setters must be called before build(). A repeated setter call replaces the earlier
     * value.
     */
    public static final class Builder {
    private CailingTemplateModule cailingTemplateModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException here rather than at build().
     */
    public Builder cailingTemplateModule(CailingTemplateModule cailingTemplateModule) {
      this.cailingTemplateModule = Preconditions.checkNotNull(cailingTemplateModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

        /**
         * Throws IllegalStateException naming the missing class when a setter was skipped. Every
         * call yields a separate component with its own cached objects.
         */
        public CailingTemplateInjector build() {
      Preconditions.checkBuilderRequirement(cailingTemplateModule, CailingTemplateModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerCailingTemplateComponent(cailingTemplateModule, appComponent);
    }
  }

    /**
     * Adapts appComponent.repositoryManager() to Provider. A null result throws
     * NullPointerException with the message below before it reaches a factory.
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

  /**
   * Adapts appComponent.appManager(), supplying the presenter factory's last argument.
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
