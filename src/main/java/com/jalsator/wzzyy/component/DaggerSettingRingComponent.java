/*
 * Assembles a SettingRingPresenter for SettingRingActivity from a SettingRingModule and the shared
 * AppComponent. build() checks both inputs, then initialize() chains providers. AppComponent
 * pass-throughs feed a memoized SettingRingModel. The module turns that model into a memoized
 * DubbingModel and separately yields a memoized RingAdapterView, and these two plus four more
 * AppComponent providers feed the memoized presenter. inject() fetches the presenter, creating the
 * chain on the first call, and sets it on the activity.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.DubbingModel;
import com.jalsator.wzzyy.contract.RingAdapterView;
import com.jalsator.wzzyy.mvp.model.SettingRingModel;
import com.jalsator.wzzyy.mvp.model.SettingRingModel_Factory;
import com.jalsator.mvp.presenter.SettingRingPresenter;
import com.jalsator.mvp.presenter.SettingRingPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.SettingRingActivity;
import com.jalsator.wzzyy.di.factory.SettingRingModule;
import com.jalsator.wzzyy.di.factory.SettingRingFactory;
import com.jalsator.wzzyy.di.factory.SettingRingViewFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects SettingRingActivity to one SettingRingPresenter, built from a SettingRingModule and the AppComponent.
 */
public final class DaggerSettingRingComponent {
  /**
   * Holds the IRepositoryManager provider; the AppManager provider is extraProvider.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Only settingRingRepositoryProvider reads this, so the presenter never receives the model
   * directly.
   */
  private Provider<SettingRingModel> settingRingModelProvider;

  /**
   * The DubbingModel the presenter receives, produced by SettingRingFactory from the module and
   * the model provider.
   */
  private Provider<DubbingModel> settingRingRepositoryProvider;

  /**
   * The RingAdapterView, derived from the module alone.
   */
  private Provider<RingAdapterView> settingRingServiceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> extraProvider;

  private Provider<SettingRingPresenter> settingRingPresenterProvider;

    /**
     * Only build() calls this, after rejecting a missing value for either argument.
     */
    private DaggerSettingRingComponent(SettingRingModule settingRingModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(settingRingModuleParam, appComponentParam);
  }

  /**
   * The constructor is private, so this public Builder is the only way to obtain an instance.
   */
  public static Builder builder() {
    return new Builder();
  }

    /**
     * Each create call captures the provider fields' values at that moment, so every provider must
     * be assigned before the line that consumes it. An out-of-order field would be passed on as
     * null.
     */
    private void initialize(final SettingRingModule settingRingModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The first get() builds the model from the three providers above; later calls return the
    // cached instance.
    this.settingRingModelProvider =
        DoubleCheck.provider(
            SettingRingModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // Must follow the model line, since it captures settingRingModelProvider. Memoized, so there
    // is one DubbingModel per component.
    this.settingRingRepositoryProvider =
        DoubleCheck.provider(SettingRingFactory.create(settingRingModuleParam, settingRingModelProvider));
    // Depends only on the module, but must still precede the presenter line.
    this.settingRingServiceProvider = DoubleCheck.provider(SettingRingViewFactory.create(settingRingModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.extraProvider = new ExtraProvider(appComponentParam);
    // Memoized, so repeated inject() calls on one component share a single presenter.
    this.settingRingPresenterProvider =
        DoubleCheck.provider(
            SettingRingPresenterFactory.create(
                settingRingRepositoryProvider,
                settingRingServiceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                extraProvider));
  }

  public void inject(SettingRingActivity instance) {
    injectSettingRingActivity(instance);
  }

    /**
     * The first get() here builds the model, DubbingModel, view and presenter, so a null from
     * AppComponent throws NullPointerException at this point.
     */
    private SettingRingActivity injectSettingRingActivity(SettingRingActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, settingRingPresenterProvider.get());
    return instance;
  }

    /**
     * A null passed to a setter throws NullPointerException immediately; a setter never called
     * makes build() fail.
     */
    public static final class Builder {
    private SettingRingModule settingRingModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder settingRingModule(SettingRingModule settingRingModule) {
      this.settingRingModule = Preconditions.checkNotNull(settingRingModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

        /**
         * Returns the concrete class. The module is checked before appComponent, so a missing
         * module is reported first.
         */
        public DaggerSettingRingComponent build() {
      Preconditions.checkBuilderRequirement(settingRingModule, SettingRingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSettingRingComponent(settingRingModule, appComponent);
    }
  }

    /**
     * Calls repositoryManager() on every get() without caching; a null result throws
     * NullPointerException with the message shown. The nested providers below follow the same
     * pattern.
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
   * Shared by the model and presenter factories.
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

  /**
   * Supplies appManager(), used only by the presenter factory.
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
