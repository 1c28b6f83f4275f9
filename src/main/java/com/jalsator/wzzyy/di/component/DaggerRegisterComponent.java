/*
 * Gives RegisterActivity a presenter assembled from an AppComponent and a RegisterModule. The
 * constructor runs initialize, which builds providers in dependency order: the AppComponent-backed
 * ones first, then the RegisterModel, the LoginModel2 the module makes from it, and the module's
 * ActivityBinder. Last comes the presenter, which takes those two plus the error handler,
 * application, image loader and app manager. inject then hands that presenter to the activity's
 * mPresenter, and build() must have both inputs set before any of this runs.
 */
package com.jalsator.wzzyy.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jalsator.wzzyy.component.RegisterComponent;
import com.jalsator.wzzyy.contract.ActivityBinder;
import com.jalsator.wzzyy.contract.LoginModel2;
import com.jalsator.wzzyy.di.factory.RegisterDelegateFactory;
import com.jalsator.wzzyy.di.factory.RegisterFactory;
import com.jalsator.wzzyy.di.factory.RegisterModule;
import com.jalsator.wzzyy.mvp.model.RegisterModel;
import com.jalsator.wzzyy.mvp.model.RegisterModel_Factory;
import com.jalsator.mvp.presenter.RegisterPresenter;
import com.jalsator.mvp.presenter.RegisterPresenter_Factory;
import com.jalsator.wzzyy.mvp.ui.activity.RegisterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects RegisterActivity for RegisterComponent. The model, the view binding and the presenter
 * are each created once per component instance.
 */
public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Not cached itself: each get() asks the AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RegisterModel> registerModelProvider;

  /**
   * LoginModel2 produced by RegisterFactory from the module and the cached RegisterModel; this,
   * not RegisterModel, is what the presenter receives.
   */
  private Provider<LoginModel2> provideRegisterProvider;

  /**
   * The ActivityBinder comes from the module alone, with no other provider behind it.
   */
  private Provider<ActivityBinder> delegateProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  /**
   * Private; callers reach it only through Builder.build(), which has already checked both
   * arguments.
   */
  private DaggerRegisterComponent(RegisterModule registerModuleParam,
      AppComponent appComponentParam) {
    this.initialize(registerModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Because registerPresenterProvider is wrapped in DoubleCheck, every inject on this component
   * receives the same presenter instance; the activity itself is returned unchanged.
   */
  private RegisterActivity injectActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, registerPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each factory create call captures the provider fields as they stand, so a field read before
   * its assignment would hand null to the factory; for example, assigning registerModelProvider
   * before gsonProvider would give RegisterModel_Factory a null Gson provider.
   */
  private void initialize(RegisterModule registerModuleParam, AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the first get() build the model, and later calls return that same instance
    // for this component's lifetime.
    this.registerModelProvider = DoubleCheck.provider(RegisterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideRegisterProvider = DoubleCheck.provider(RegisterFactory.create(registerModuleParam, registerModelProvider));
    this.delegateProvider = DoubleCheck.provider(RegisterDelegateFactory.create(registerModuleParam));
    // These three come straight from the AppComponent, are not wrapped in DoubleCheck, and only
    // the presenter factory takes them.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.registerPresenterProvider = DoubleCheck.provider(RegisterPresenter_Factory.create(provideRegisterProvider, delegateProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Holds the two inputs until build(); setters return the builder, so calls can be chained in
   * either order.
   */
  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(RegisterModule registerModule) {
      // checkNotNull throws NullPointerException for a null module now, so the field keeps its
      // previous value rather than failing later at build time.
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RegisterComponent build() {
      // A setter that was never called leaves its field null, and checkBuilderRequirement then
      // throws IllegalStateException naming the missing class; the module is checked first.
      Preconditions.checkBuilderRequirement(registerModule, RegisterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRegisterComponent(registerModule, appComponent);
    }
  }

  /**
   * Adapts one AppComponent method into a Provider; the five classes below follow the same
   * pattern, each for its own AppComponent method, with no caching.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent throws NullPointerException with this message instead of
      // being passed into the model.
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

  /**
   * Shared by the model factory and the presenter factory; both receive this same provider object.
   */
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
   * Only the presenter factory takes this provider.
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
