/*
 * Builds what a RealPayActivity needs to receive its RealPayPresenter. The Builder requires a
 * RealPayModule and an AppComponent; build() hands them to the private constructor, which wires
 * providers once in initialize(). AppComponent services arrive through six uncached adapters,
 * whereas the RealPayModel, the module's RealPayModel2 and ActivityAccessor bindings, and the
 * presenter are each held by DoubleCheck and made once per component. inject() retrieves the
 * presenter and sets it on the activity.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jalsator.wzzyy.contract.ActivityAccessor;
import com.jalsator.wzzyy.contract.RealPayModel2;
import com.jalsator.wzzyy.di.factory.RealPayDelegateFactory;
import com.jalsator.wzzyy.di.factory.RealPayFactory;
import com.jalsator.wzzyy.di.factory.RealPayModule;
import com.jalsator.wzzyy.mvp.model.RealPayModel;
import com.jalsator.wzzyy.mvp.model.RealPayModel_Factory;
import com.jalsator.mvp.presenter.RealPayPresenter;
import com.jalsator.mvp.presenter.RealPayPresenter_Factory;
import com.jalsator.wzzyy.mvp.ui.activity.RealPayActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRealPayComponent implements RealPayComponent {
  /**
   * Reads AppComponent.repositoryManager() on each get(); only the model factory depends on it.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached RealPayModel, made on the first get() from the repository manager, Gson and Application
   * providers.
   */
  private Provider<RealPayModel> realPayModelProvider;

  /**
   * Cached RealPayModel2 that the module builds from the cached RealPayModel; the presenter's
   * first input.
   */
  private Provider<RealPayModel2> modelRepositoryProvider;

  /**
   * Cached ActivityAccessor produced by the module from nothing else; the presenter's second
   * input.
   */
  private Provider<ActivityAccessor> dataSourceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Returns the AppManager from AppComponent.appManager(); handed to the presenter last.
   */
  private Provider<AppManager> cacheFactoryProvider;

  private Provider<RealPayPresenter> realPayPresenterProvider;

  /**
   * Only Builder.build() calls this, after confirming the module and AppComponent were both set.
   */
  private DaggerRealPayComponent(RealPayModule realPayModuleParam,
      AppComponent appComponentParam) {
    this.initialize(realPayModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter comes from its cached provider and is passed with the activity to BaseActivity_MembersInjector.a. The
   * first injection creates it, and later ones through this component reuse it.
   */
  private RealPayActivity injectActivity(RealPayActivity insta) {
    BaseActivity_MembersInjector.injectMPresenter(insta, realPayPresenterProvider.get());
    return insta;
  }

  @Override
  public void inject(RealPayActivity activity) {
    injectActivity(activity);
  }

  private void initialize(RealPayModule realPayModuleParam, AppComponent appComponentParam) {
    // Every create call below stores the provider references it is given, so inputs are assigned
    // first; swapping a consumer above its input would store null.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // With DoubleCheck, the model factory runs once and the same model then flows into the
    // RealPayModel2 binding and from there into the presenter.
    this.realPayModelProvider = DoubleCheck.provider(RealPayModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.modelRepositoryProvider = DoubleCheck.provider(RealPayFactory.create(realPayModuleParam, realPayModelProvider));
    this.dataSourceProvider = DoubleCheck.provider(RealPayDelegateFactory.create(realPayModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.cacheFactoryProvider = new CacheFactoryProvider(appComponentParam);
    // The order of arguments is fixed by the presenter factory: RealPayModel2 binding,
    // ActivityAccessor, RxErrorHandler, Application, ImageLoader, AppManager.
    this.realPayPresenterProvider = DoubleCheck.provider(RealPayPresenter_Factory.create(modelRepositoryProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheFactoryProvider));
  }

  public static final class Builder {
    private RealPayModule realPayModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder realPayModule(RealPayModule realPayModule) {
      // A null module triggers NullPointerException right here; calling the setter again
      // overwrites the earlier value.
      this.realPayModule = Preconditions.checkNotNull(realPayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RealPayComponent build() {
      // If either setter was skipped, checkBuilderRequirement throws IllegalStateException naming
      // that type, and no component is created.
      Preconditions.checkBuilderRequirement(realPayModule, RealPayModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRealPayComponent(realPayModule, appComponent);
    }
  }

  /**
   * These six adapters each forward one AppComponent accessor without caching, so every get()
   * calls it again and a null return throws NullPointerException with the shown message.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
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

  private static class CacheFactoryProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    CacheFactoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
