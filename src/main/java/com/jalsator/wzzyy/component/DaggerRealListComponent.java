/*
 * Supplies a RealListActivity with a RealListPresenter through a chain of providers. The Builder
 * takes a RealListModule and an AppComponent, both required, and build() returns the component
 * typed as RealListInjector. The constructor calls initialize() once to link providers: six
 * adapters read services from the AppComponent on each get(), and the model, the module's
 * DubbingPlayerModel and RealListView bindings, and the presenter are cached with DoubleCheck.
 * inject() then looks up the presenter and assigns it to the activity.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jalsator.wzzyy.contract.DubbingPlayerModel;
import com.jalsator.wzzyy.contract.RealListView;
import com.jalsator.wzzyy.di.factory.RealListDelegateFactory;
import com.jalsator.wzzyy.di.factory.RealListFactory;
import com.jalsator.wzzyy.di.factory.RealListModule;
import com.jalsator.wzzyy.mvp.model.RealListModel;
import com.jalsator.wzzyy.mvp.model.RealListModel_Factory;
import com.jalsator.mvp.presenter.RealListPresenter;
import com.jalsator.mvp.presenter.RealListPresenter_Factory;
import com.jalsator.wzzyy.mvp.ui.activity.RealListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRealListComponent implements RealListInjector {
  /**
   * Calls AppComponent.repositoryManager() on every get(); consumed only by the model factory.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached RealListModel, built on first demand from the repository manager, Gson and Application
   * providers.
   */
  private Provider<RealListModel> realListModelProvider;

  /**
   * Cached DubbingPlayerModel that the module derives from the cached RealListModel; the presenter
   * receives it first.
   */
  private Provider<DubbingPlayerModel> realListModelRepositoryProvider;

  /**
   * Cached RealListView bound by the module alone; passed to the presenter second.
   */
  private Provider<RealListView> dataSourceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Yields the AppManager from AppComponent.appManager(); the presenter's final input.
   */
  private Provider<AppManager> cacheFactoryProvider;

  private Provider<RealListPresenter> realListPresenterProvider;

  /**
   * Callers reach this only through Builder.build(), after both inputs have been checked.
   */
  private DaggerRealListComponent(RealListModule realListModuleParam,
      AppComponent appComponentParam) {
    this.initialize(realListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is requested from its cached provider and handed with the activity to BaseActivity_MembersInjector.a. The
   * first injection builds it, and later injections through this component receive the same
   * instance.
   */
  private RealListActivity injectActivity(RealListActivity insta) {
    BaseActivity_MembersInjector.injectMPresenter(insta, realListPresenterProvider.get());
    return insta;
  }

  @Override
  public void inject(RealListActivity activity) {
    injectActivity(activity);
  }

  private void initialize(RealListModule realListModuleParam, AppComponent appComponentParam) {
    // Factories capture the provider references current at their create call, so these assignments
    // run before the lines that consume them; placing a consumer first would hand it null.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The single model held by DoubleCheck feeds the module binding, which in turn feeds the
    // presenter, so all of them share one model.
    this.realListModelProvider = DoubleCheck.provider(RealListModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.realListModelRepositoryProvider = DoubleCheck.provider(RealListFactory.create(realListModuleParam, realListModelProvider));
    this.dataSourceProvider = DoubleCheck.provider(RealListDelegateFactory.create(realListModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.cacheFactoryProvider = new CacheFactoryProvider(appComponentParam);
    // Argument order must match the presenter factory: DubbingPlayerModel binding, view,
    // RxErrorHandler, Application, ImageLoader, AppManager.
    this.realListPresenterProvider = DoubleCheck.provider(RealListPresenter_Factory.create(realListModelRepositoryProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheFactoryProvider));
  }

  public static final class Builder {
    private RealListModule realListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder realListModule(RealListModule realListModule) {
      // Rejects null at once with NullPointerException, before build() is reached; a repeated call
      // simply replaces the stored module.
      this.realListModule = Preconditions.checkNotNull(realListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RealListInjector build() {
      // Throws IllegalStateException naming the class when realListModule() or appComponent() was
      // skipped.
      Preconditions.checkBuilderRequirement(realListModule, RealListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRealListComponent(realListModule, appComponent);
    }
  }

  /**
   * Each adapter below wraps one AppComponent accessor, calls it afresh on every get() and turns a
   * null return into a NullPointerException with the quoted message.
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
