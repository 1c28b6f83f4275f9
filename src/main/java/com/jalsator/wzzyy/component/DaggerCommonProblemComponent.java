/*
 * Builds the dependency graph that supplies a CommonProblemActivity with its presenter. The
 * Builder gathers a CommonProblemModule and an AppComponent, build() rejects either one missing,
 * and the private constructor passes both to initialize. There, AppComponent bridges feed the
 * model factory, the module wraps the model as a CommonProblemModel2 and supplies an ErrorView,
 * and these join three more AppComponent values in the presenter factory. No object beyond the
 * providers exists until inject() first reads presenterProvider.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jalsator.wzzyy.contract.CommonProblemModel2;
import com.jalsator.wzzyy.contract.ErrorView;
import com.jalsator.wzzyy.di.factory.CommonProblemDelegateFactory;
import com.jalsator.wzzyy.di.factory.CommonProblemFactory;
import com.jalsator.wzzyy.di.factory.CommonProblemModule;
import com.jalsator.wzzyy.mvp.model.CommonProblemModel;
import com.jalsator.wzzyy.mvp.model.CommonProblemModel_Factory;
import com.jalsator.mvp.presenter.CommonProblemPresenter;
import com.jalsator.mvp.presenter.CommonProblemPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.CommonProblemActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects CommonProblemActivity for CommonProblemInjector. The model, the view binding and the presenter
 * are each created once per component instance.
 */
public final class DaggerCommonProblemComponent implements CommonProblemInjector {
  /**
   * Reads appComponent.repositoryManager() on every get(). It is used only by the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CommonProblemModel> modelProvider;

  /**
   * Cached result of the module's binding applied to the model. This, not modelProvider, is what
   * the presenter receives.
   */
  private Provider<CommonProblemModel2> contractModelProvider;

  private Provider<ErrorView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the AppManager from appComponent.appManager(), separate from
   * repositoryManagerProvider, for the presenter factory's last argument.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<CommonProblemPresenter> presenterProvider;

  /**
   * Called only from build(), after both values have passed null checks.
   */
  private DaggerCommonProblemComponent(CommonProblemModule commonProblemModule, AppComponent appComponent) {
    this.initialize(commonProblemModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The first call builds the presenter and the cached objects it depends on, and later calls get
   * the same presenter. Returns its argument unchanged.
   */
  private CommonProblemActivity injectActivity(CommonProblemActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * One component can inject several activities, but they all receive the same presenter instance.
   */
  @Override
  public void inject(CommonProblemActivity activity) {
    injectActivity(activity);
  }

  /**
   * Factories capture the provider references given at creation, so each field must be assigned
   * before a later line uses it. Moving the presenter step up would capture nulls.
   */
  private void initialize(CommonProblemModule commonProblemModule, AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The three bridges are read only when the model is first requested, and the result is cached
    // from then on.
    this.modelProvider = DoubleCheck.provider(CommonProblemModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Cached as well, so the module's binding method runs at most once per component.
    this.contractModelProvider = DoubleCheck.provider(CommonProblemFactory.create(commonProblemModule, modelProvider));
    // Depends only on the module, so any position before the presenter step works.
    this.viewProvider = DoubleCheck.provider(CommonProblemDelegateFactory.create(commonProblemModule));
    // These three stay unwrapped, so each get() calls the AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // applicationProvider here is the same bridge the model factory received. The presenter is
    // constructed on the first get() only.
    this.presenterProvider = DoubleCheck.provider(CommonProblemPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  public static final class Builder {
    private CommonProblemModule commonProblemModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException immediately. A second call replaces the stored
     * module.
     */
    public Builder commonProblemModule(CommonProblemModule commonProblemModule) {
      this.commonProblemModule = Preconditions.checkNotNull(commonProblemModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if a setter was skipped. Each call
     * creates an independent component with fresh cached objects.
     */
    public CommonProblemInjector build() {
      Preconditions.checkBuilderRequirement(commonProblemModule, CommonProblemModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommonProblemComponent(commonProblemModule, appComponent);
    }
  }

  /**
   * Adapts appComponent.repositoryManager() to Provider. A null result throws NullPointerException
   * with the message below before any factory sees it.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts appComponent.appManager(). Like the other bridges here, it is not cached.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
