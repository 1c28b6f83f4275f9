/*
 * Assembles a BgMusicPresenter for BgMusicActivity from two inputs, a BgMusicAdapter2 module and
 * an AppComponent, and the Builder requires both. initialize wires providers in dependency order:
 * first the AppComponent lookups, then the model and the module's BgMusicModel2 and ManagerView
 * bindings, and last the presenter that takes all of them. inject pulls the presenter and hands it
 * to BaseActivity_MembersInjector. Because the presenter provider is cached, every activity
 * injected by one component instance receives the same presenter.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jalsator.wzzyy.contract.ManagerView;
import com.jalsator.wzzyy.contract.BgMusicModel2;
import com.jalsator.wzzyy.di.factory.BgMusicAdapter2;
import com.jalsator.wzzyy.di.factory.BgMusicProvideFactory;
import com.jalsator.wzzyy.di.factory.BgMusicViewProvideFactory;
import com.jalsator.wzzyy.mvp.model.BgMusicModel;
import com.jalsator.wzzyy.mvp.model.BgMusicModel_Factory;
import com.jalsator.mvp.presenter.BgMusicPresenter;
import com.jalsator.mvp.presenter.BgMusicPresenter_Factory;
import com.jalsator.wzzyy.mvp.ui.activity.BgMusicActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects BgMusicActivity. Values from AppComponent are fetched again on every request, while
 * the model, the two module bindings and the presenter are created once per component instance.
 */
public final class DaggerBgMusicComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BgMusicModel> bgMusicModelProvider;

  private Provider<BgMusicModel2> modelRepositoryProvider;

  private Provider<ManagerView> dataSourceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> cacheFactoryProvider;

  private Provider<BgMusicPresenter> bgMusicPresenterProvider;

  /**
   * Private, so builder() is the only way to get an instance, and initialize runs exactly once per
   * component.
   */
  private DaggerBgMusicComponent(BgMusicAdapter2 moduleParam,
      AppComponent appComponentParam) {
    this.initialize(moduleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter comes from a cached provider and is passed with the activity to
   * BaseActivity_MembersInjector.
   */
  private BgMusicActivity injectActivity(BgMusicActivity insta) {
    BaseActivity_MembersInjector.injectMPresenter(insta, bgMusicPresenterProvider.get());
    return insta;
  }

  /**
   * Each call reuses the providers built by initialize and never rebuilds them.
   */
  public void inject(BgMusicActivity activity) {
    injectActivity(activity);
  }

  /**
   * Order matters because each factory captures the provider objects held in the fields at the
   * moment it is created. A field passed before it is assigned would put null into the factory. So
   * the three AppComponent providers come first, the model comes before BgMusicProvideFactory, and
   * the presenter comes last.
   */
  private void initialize(BgMusicAdapter2 moduleParam, AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first result, so one BgMusicModel exists per component.
    this.bgMusicModelProvider = DoubleCheck.provider(BgMusicModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    // The module turns the cached BgMusicModel into the BgMusicModel2 that the presenter takes.
    // Since this binding is wrapped too, the module's method runs at most once.
    this.modelRepositoryProvider = DoubleCheck.provider(BgMusicProvideFactory.create(moduleParam, bgMusicModelProvider));
    // ManagerView comes from the module alone, with no other input.
    this.dataSourceProvider = DoubleCheck.provider(BgMusicViewProvideFactory.create(moduleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.cacheFactoryProvider = new CacheFactoryProvider(appComponentParam);
    // The six inputs follow the factory's order: model binding, view binding, error handler,
    // application, image loader, and the AppManager from cacheFactoryProvider. The last four ask
    // AppComponent afresh, but only while the presenter is being built, which DoubleCheck limits
    // to one time.
    this.bgMusicPresenterProvider = DoubleCheck.provider(BgMusicPresenter_Factory.create(modelRepositoryProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheFactoryProvider));
  }

  /**
   * Setters reject null at once. build throws an IllegalStateException naming the class of any
   * field still unset.
   */
  public static final class Builder {
    private BgMusicAdapter2 module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(BgMusicAdapter2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerBgMusicComponent build() {
      // The module is checked first, so when both are missing the error names BgMusicAdapter2.
      Preconditions.checkBuilderRequirement(module, BgMusicAdapter2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBgMusicComponent(module, appComponent);
    }
  }

  /**
   * Each of the six nested providers holds the AppComponent and forwards every get to one of its
   * accessors, caching nothing. A null answer becomes a NullPointerException carrying the message
   * shown, rather than entering the graph.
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

  /**
   * Returns AppComponent's AppManager, which reaches the presenter as its last argument.
   */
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
