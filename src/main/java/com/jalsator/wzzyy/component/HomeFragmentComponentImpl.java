package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.di.factory.HomeContractModule;
import com.jalsator.wzzyy.di.factory.HomeModule;
import com.jalsator.wzzyy.di.factory.HomeViewModule;
import com.jalsator.wzzyy.mvp.model.HomeModel;
import com.jalsator.wzzyy.mvp.model.HomeModel_Factory;
import com.jalsator.mvp.presenter.HomePresenter;
import com.jalsator.mvp.presenter.HomePresenterFactory;
import com.jalsator.wzzyy.mvp.ui.fragment.HomeFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects HomeFragment to HomePresenter. The providers are created once per instance of this
 * class and reused by every inject call.
 */
public final class HomeFragmentComponentImpl implements HomeFragmentComponent {
  private e.a.a_2<HomeModel> modelProvider;

  private e.a.a_2<com.jalsator.wzzyy.contract.MusicTemplateModel> modelContract;

  private e.a.a_2<com.jalsator.wzzyy.contract.ImageListView> viewContract;

  private e.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private e.a.a_2<Application> applicationProvider;

  private e.a.a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private e.a.a_2<com.jess.arms.c.f_2> appManagerProvider;

  private e.a.a_2<HomePresenter> presenterProvider;

  private e.a.a_2<com.jess.arms.c.k> cacheProvider;

  private e.a.a_2<Gson> gsonProvider;

  /**
   * The constructor is private and reachable only through Builder.build. initialize has finished
   * before the object is returned.
   */
  private HomeFragmentComponentImpl(HomeModule module, com.jess.arms.a.a.a_2 appComponent) {

    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows use. A field read before its assignment would still be null when the
   * factory call captures it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final HomeModule module, final com.jess.arms.a.a.a_2 appComponent) {
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Depends on the three providers just above, which is why cache, Gson and Application are
    // built first.
    this.modelProvider =
        d.c.a_2.b(HomeModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
    // Must follow modelProvider, which it reads.
    this.modelContract =
        d.c.a_2.b(HomeContractModule.provideMusicTemplateModel(module, modelProvider));
    // Uses only module, with nothing from appComponent.
    this.viewContract =
        d.c.a_2.b(HomeViewModule.provideImageListView(module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Stays last because it takes six of the earlier fields. The Application provider is shared
    // with the model.
    this.presenterProvider =
        d.c.a_2.b(
            HomePresenterFactory.create(
                modelContract,
                viewContract,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  /**
   * Unlike the activity components, this goes through com.jess.arms.base.d_2 rather than b_2. A
   * new presenter lookup happens on each call.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called. build hands the stored values to the constructor unchanged.
   */
  public static final class Builder {
    private HomeModule module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    public Builder setModule(HomeModule module) {
      this.module = d.c.d_2.a(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.a(appComponent);
      return this;
    }

    /**
     * Each required field is passed with its class to d.c.d_2.a. An unset field is still null
     * here.
     */
    public HomeFragmentComponent build() {
      d.c.d_2.a(module, HomeModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new HomeFragmentComponentImpl(module, appComponent);
    }
  }

  /**
   * The providers below hold only appComponent and query it on every get(). Nothing is stored
   * between calls.
   */
  private static class ApplicationProvider implements e.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return d.c.d_2.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements e.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      return d.c.d_2.a(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements e.a.a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return d.c.d_2.a(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements e.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return d.c.d_2.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements e.a.a_2<com.jess.arms.b.e.b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.b_2 get() {
      return d.c.d_2.a(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements e.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return d.c.d_2.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
