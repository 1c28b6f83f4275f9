/*
 * Assembles the dependencies that a BgMusicTypeFragment needs and hands it a BgMusicTypePresenter.
 * A Builder collects a BgMusicTypeAdapter module and an AppComponent, and build() passes both to
 * the private constructor, whose initialize() links every provider once. Six small adapters
 * forward to AppComponent accessors on each request, while the model, the module's two bindings
 * and the presenter are wrapped in DoubleCheck so each is made at most once per component
 * instance. inject() then fetches the presenter and sets it on the fragment; the constructor
 * finishes initialize() before any injection can happen.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jalsator.wzzyy.contract.FragmentView;
import com.jalsator.wzzyy.contract.HomeModel2;
import com.jalsator.wzzyy.di.factory.BgMusicTypeAdapter;
import com.jalsator.wzzyy.di.factory.BgMusicTypeProvideFactory;
import com.jalsator.wzzyy.di.factory.BgMusicTypeViewProvideFactory;
import com.jalsator.wzzyy.mvp.model.BgMusicTypeModel;
import com.jalsator.wzzyy.mvp.model.BgMusicTypeModel_Factory;
import com.jalsator.mvp.presenter.BgMusicTypePresenter;
import com.jalsator.mvp.presenter.BgMusicTypePresenter_Factory;
import com.jalsator.wzzyy.mvp.ui.fragment.BgMusicTypeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBgMusicTypeComponent implements BgMusicTypeComponent {
  /**
   * Forwards to AppComponent.repositoryManager() on each get(); only the model factory takes it.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Forwards to AppComponent.application(); both the model factory and the presenter factory use
   * it.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached: the model is created on the first get() from the repository manager, Gson and
   * Application providers, then reused.
   */
  private Provider<BgMusicTypeModel> bgMusicTypeModelProvider;

  /**
   * Cached HomeModel2 binding that the module produces from the cached BgMusicTypeModel; the
   * presenter takes it as its first input.
   */
  private Provider<HomeModel2> modelRepositoryProvider;

  /**
   * Cached FragmentView that the module supplies with no other dependency; the presenter's second
   * input.
   */
  private Provider<FragmentView> dataSourceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> cacheFactoryProvider;

  private Provider<BgMusicTypePresenter> bgMusicTypePresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerBgMusicTypeComponent(BgMusicTypeAdapter moduleParam,
      AppComponent appComponentParam) {
    this.initialize(moduleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter comes from a cached provider and is passed with the fragment to BaseFragment_MembersInjector.a. Fragments
   * injected through one component therefore share a single presenter.
   */
  private BgMusicTypeFragment injectFragment(BgMusicTypeFragment insta) {
    BaseFragment_MembersInjector.injectMPresenter(insta, bgMusicTypePresenterProvider.get());
    return insta;
  }

  @Override
  public void inject(BgMusicTypeFragment fragment) {
    injectFragment(fragment);
  }

  private void initialize(BgMusicTypeAdapter moduleParam, AppComponent appComponentParam) {
    // Each factory create call below captures the provider objects in these fields as they are at
    // that moment, so a field must be assigned before any later line passes it on; moving a line
    // above its inputs would pass null.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck runs the factory on the first get() only and returns that object afterwards, so
    // the module binding built from it, and through that the presenter, share one model.
    this.bgMusicTypeModelProvider = DoubleCheck.provider(BgMusicTypeModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.modelRepositoryProvider = DoubleCheck.provider(BgMusicTypeProvideFactory.create(moduleParam, bgMusicTypeModelProvider));
    this.dataSourceProvider = DoubleCheck.provider(BgMusicTypeViewProvideFactory.create(moduleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.cacheFactoryProvider = new CacheFactoryProvider(appComponentParam);
    // Arguments follow the presenter factory's order: model binding, view, RxErrorHandler,
    // Application, ImageLoader, AppManager. The AppComponent adapters among them query the
    // AppComponent on every get(), but the presenter itself is built once.
    this.bgMusicTypePresenterProvider = DoubleCheck.provider(BgMusicTypePresenter_Factory.create(modelRepositoryProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheFactoryProvider));
  }

  public static final class Builder {
    private BgMusicTypeAdapter module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(BgMusicTypeAdapter module) {
      // checkNotNull throws NullPointerException immediately, so a null argument fails at the
      // setter rather than at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BgMusicTypeComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the type if its setter was
      // never called; both checks run before the constructor.
      Preconditions.checkBuilderRequirement(module, BgMusicTypeAdapter.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBgMusicTypeComponent(module, appComponent);
    }
  }

  /**
   * The six adapters below each wrap one AppComponent accessor and call it on every get() with no
   * caching; a null result raises NullPointerException carrying the given message.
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
