/*
 * Wires a CailingDetailsActivity to its presenter through a chain of providers. The Builder
 * collects a CailingDetailsModule and an AppComponent, build() checks that both were set, and the
 * constructor runs initialize to link the providers. AppComponent values feed the model factory,
 * the module turns the model into an AccountModel and separately supplies a StatusView, and both
 * join four more AppComponent values in the presenter factory. Apart from the provider objects,
 * nothing is constructed until inject() first reads the presenter provider.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.AccountModel;
import com.jalsator.wzzyy.contract.StatusView;
import com.jalsator.wzzyy.mvp.model.CailingDetailsModel;
import com.jalsator.wzzyy.mvp.model.CailingDetailsModel_Factory;
import com.jalsator.mvp.presenter.CailingDetailsPresenter;
import com.jalsator.mvp.presenter.CailingDetailsPresenter_Factory;
import com.jalsator.wzzyy.mvp.ui.activity.CailingDetailsActivity;
import com.jalsator.wzzyy.di.factory.CailingDetailsModule;
import com.jalsator.wzzyy.di.factory.CailingDetailsFactory;
import com.jalsator.wzzyy.di.factory.CailingDetailsDelegateFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects CailingDetailsActivity to one CailingDetailsPresenter, built from a CailingDetailsModule and the AppComponent.
 */
public final class DaggerCailingDetailsComponent {
  /**
   * Supplies the IRepositoryManager from appComponent.repositoryManager(). The AppManager comes
   * from extraProvider instead.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CailingDetailsModel> cailingDetailsModelProvider;

  /**
   * Cached AccountModel that the module derives from the model. The presenter receives this rather
   * than the model itself.
   */
  private Provider<AccountModel> cailingDetailsRepositoryProvider;

  /**
   * Cached StatusView that depends only on the module, not on the AppComponent.
   */
  private Provider<StatusView> cailingDetailsServiceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Returns appComponent.appManager() again on each get(), with no caching.
   */
  private Provider<com.jess.arms.integration.AppManager> extraProvider;

  /**
   * Assigned last in initialize. Its first get() builds every cached object beneath it.
   */
  private Provider<CailingDetailsPresenter> cailingDetailsPresenterProvider;

    /**
     * Only build() calls this, and only after both setters have rejected null, so initialize never
     * receives a null argument.
     */
    private DaggerCailingDetailsComponent(CailingDetailsModule cailingDetailsModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(cailingDetailsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

    /**
     * Each factory create() keeps the provider references it is given at that moment, so every
     * field must be assigned before a later step passes it on. Moving the presenter step earlier
     * would hand it null providers. Only providers are created here, no model or presenter.
     */
    private void initialize(final CailingDetailsModule cailingDetailsModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the first get() build one CailingDetailsModel and return it on every later
    // call. The three inner providers are read only during that first build.
    this.cailingDetailsModelProvider =
        DoubleCheck.provider(
            CailingDetailsModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // Because this binding is cached, the module's binding method runs at most once per component
    // and always receives the same cached model.
    this.cailingDetailsRepositoryProvider =
        DoubleCheck.provider(CailingDetailsFactory.create(cailingDetailsModuleParam, cailingDetailsModelProvider));
    // Needs only the module, so its position matters only in that it must come before the
    // presenter step.
    this.cailingDetailsServiceProvider = DoubleCheck.provider(CailingDetailsDelegateFactory.create(cailingDetailsModuleParam));
    // These three are left unwrapped, so each get() calls the AppComponent again. Whether the same
    // object comes back depends on how the AppComponent provides it.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.extraProvider = new ExtraProvider(appComponentParam);
    // applicationProvider also fed the model factory, so the model and the presenter read the same
    // AppComponent source. The cached wrapper means every inject on this component hands out the
    // same presenter.
    this.cailingDetailsPresenterProvider =
        DoubleCheck.provider(
            CailingDetailsPresenter_Factory.create(
                cailingDetailsRepositoryProvider,
                cailingDetailsServiceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                extraProvider));
  }

  /**
   * Injecting two activities with one component gives both the same presenter instance, because
   * the presenter provider is cached.
   */
  public void inject(CailingDetailsActivity instance) {
    injectCailingDetailsActivity(instance);
  }

    /**
     * The first call here builds the presenter and, through it, the cached model and module
     * bindings. Later calls reuse all of them. Returns the instance it was given.
     */
    private CailingDetailsActivity injectCailingDetailsActivity(CailingDetailsActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, cailingDetailsPresenterProvider.get());
    return instance;
  }

    /**
     * Both setters must run before build(). Calling a setter twice keeps the later value.
     */
    public static final class Builder {
    private CailingDetailsModule cailingDetailsModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException here, not at build().
     */
    public Builder cailingDetailsModule(CailingDetailsModule cailingDetailsModule) {
      this.cailingDetailsModule = Preconditions.checkNotNull(cailingDetailsModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

        /**
         * Throws IllegalStateException naming the missing class if either setter was skipped. Each
         * call creates a new component with its own cached objects, even when the same builder is
         * reused.
         */
        public DaggerCailingDetailsComponent build() {
      Preconditions.checkBuilderRequirement(cailingDetailsModule, CailingDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerCailingDetailsComponent(cailingDetailsModule, appComponent);
    }
  }

    /**
     * Bridges appComponent.repositoryManager() to Provider. A null result throws
     * NullPointerException with the message below instead of reaching the model factory.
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

  /**
   * The same bridge pattern for rxErrorHandler(). The result is handed to the presenter factory.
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
   * Bridges appComponent.appManager(), which fills the presenter factory's last argument.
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
