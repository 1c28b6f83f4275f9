/*
 * Wires the add-phone screen with Dagger: Builder takes an AddPhoneModule and the AppComponent,
 * initialize links the providers, and inject puts an AddPhonePresenter into AddPhoneActivity. Six
 * small provider classes read services from the AppComponent on every request. The AddPhoneModel,
 * the CrbtModel that AddPhoneFactory derives from it, the ActivityProviderView from
 * AddPhoneViewFactory and the presenter are wrapped in DoubleCheck, so each exists at most once
 * per component. No presenter exists until inject first asks for one.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.CrbtModel;
import com.jalsator.wzzyy.contract.ActivityProviderView;
import com.jalsator.wzzyy.mvp.model.AddPhoneModel;
import com.jalsator.wzzyy.mvp.model.AddPhoneModel_Factory;
import com.jalsator.mvp.presenter.AddPhonePresenter;
import com.jalsator.mvp.presenter.AddPhonePresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.AddPhoneActivity;
import com.jalsator.wzzyy.di.factory.AddPhoneModule;
import com.jalsator.wzzyy.di.factory.AddPhoneFactory;
import com.jalsator.wzzyy.di.factory.AddPhoneViewFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects AddPhoneActivity to one AddPhonePresenter, built from a AddPhoneModule and the AppComponent.
 */
public final class DaggerAddPhoneComponent implements AddPhoneActivityComponent {
  /**
   * Supplies the IRepositoryManager, read from the AppComponent's repositoryManager(); it is the
   * first argument to AddPhoneModel_Factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AddPhoneModel> addPhoneModelProvider;

  /**
   * AddPhoneFactory turns the cached AddPhoneModel into the CrbtModel the presenter takes; it is
   * scoped, so repeated gets return one object.
   */
  private Provider<CrbtModel> addPhoneRepositoryProvider;

  /**
   * The view comes from the module with no further inputs, and is scoped like the model.
   */
  private Provider<ActivityProviderView> addPhoneServiceProvider;

  /**
   * Supplies RxErrorHandler straight from the AppComponent; it is not cached here.
   */
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Supplies the AppManager through ExtraProvider; it is the presenter factory's last argument.
   */
  private Provider<com.jess.arms.integration.AppManager> extraProvider;

  /**
   * Scoped presenter: injecting the activity twice through one component yields the same presenter
   * both times, while a fresh component builds a new one.
   */
  private Provider<AddPhonePresenter> addPhonePresenterProvider;

    /**
     * Reachable only through Builder.build, which has already rejected missing arguments.
     */
    private DaggerAddPhoneComponent(AddPhoneModule addPhoneModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(addPhoneModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

    /**
     * Each field must be set before a later line passes it to a create call, because Java passes
     * the field's current value; reordering would hand null to a factory.
     */
    private void initialize(final AddPhoneModule addPhoneModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck calls AddPhoneModel_Factory on the first get() only, under a lock, and returns
    // that instance afterwards.
    this.addPhoneModelProvider =
        DoubleCheck.provider(
            AddPhoneModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.addPhoneRepositoryProvider =
        DoubleCheck.provider(AddPhoneFactory.create(addPhoneModuleParam, addPhoneModelProvider));
    this.addPhoneServiceProvider = DoubleCheck.provider(AddPhoneViewFactory.create(addPhoneModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.extraProvider = new ExtraProvider(appComponentParam);
    // The six arguments must keep AddPhonePresenterFactory.create's parameter order: CrbtModel,
    // view, error handler, Application, image loader, AppManager.
    this.addPhonePresenterProvider =
        DoubleCheck.provider(
            AddPhonePresenterFactory.create(
                addPhoneRepositoryProvider,
                addPhoneServiceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                extraProvider));
  }

    @Override
  public void inject(AddPhoneActivity instance) {
    injectAddPhoneActivity(instance);
  }

    /**
     * Stores the presenter into the activity's mPresenter through the framework's members
     * injector; this get() triggers the presenter's first creation.
     */
    private AddPhoneActivity injectAddPhoneActivity(AddPhoneActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, addPhonePresenterProvider.get());
    return instance;
  }

    /**
     * Holds the two inputs until build; setters reject null at once with NullPointerException.
     */
    public static final class Builder {
    private AddPhoneModule addPhoneModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder addPhoneModule(AddPhoneModule addPhoneModule) {
      this.addPhoneModule = Preconditions.checkNotNull(addPhoneModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

        /**
         * Throws IllegalStateException if either setter was never called, before any provider is
         * created.
         */
        public AddPhoneActivityComponent build() {
      Preconditions.checkBuilderRequirement(addPhoneModule, AddPhoneModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerAddPhoneComponent(addPhoneModule, appComponent);
    }
  }

    /**
     * Adapter for repositoryManager(); each get() asks the AppComponent again, with no caching.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null result throws NullPointerException with this message rather than reaching the model
      // factory.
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
   * Application feeds both the model factory and the presenter factory.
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

  /**
   * Same adapter shape for imageLoader(), used only by the presenter factory.
   */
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
   * Reads appManager() on each get(); the field holding this provider is extraProvider.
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
