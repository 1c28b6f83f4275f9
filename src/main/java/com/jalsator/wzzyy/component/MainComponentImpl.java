/*
 * Builds and holds the object graph that gives MainActivity its presenter. The Builder takes a
 * MainModule and an AppComponent, and the constructor runs initialize once. initialize wraps the
 * AppComponent in pass-through providers and feeds them into factories for the model, the two
 * module bindings and the presenter. The model, module bindings and presenter are wrapped in
 * DoubleCheck, so each is created at most once per component instance and then reused. After
 * build(), inject(MainActivity) is the only public entry: it takes the single presenter and hands
 * it to the base activity's injector.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.ActivityGateway;
import com.jalsator.wzzyy.contract.UserModel2;
import com.jalsator.wzzyy.di.factory.MainModule;
import com.jalsator.wzzyy.di.factory.MainProvideFactory;
import com.jalsator.wzzyy.di.factory.ProvideCounterFactory;
import com.jalsator.wzzyy.mvp.model.MainModel;
import com.jalsator.wzzyy.mvp.model.MainModel_Factory;
import com.jalsator.mvp.presenter.MainPresenter;
import com.jalsator.mvp.presenter.MainPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainComponentImpl implements MainComponent {
  /**
   * A plain pass-through over appComponent.repositoryManager() with no caching, so every get()
   * asks the AppComponent again.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> cacheProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * Only mainRepository reads this provider. Because it is DoubleCheck-wrapped, one MainModel
   * exists per component.
   */
  private Provider<MainModel> mainModel;
  /**
   * The UserModel2 comes from MainProvideFactory, built from mainModule and the cached mainModel
   * provider. It is the presenter's first argument.
   */
  private Provider<UserModel2> mainRepository;
  /**
   * The ActivityGateway comes from mainModule alone and takes no AppComponent input.
   */
  private Provider<ActivityGateway> localRepository;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  /**
   * One presenter per component: after the first get(), every inject call receives this same
   * instance.
   */
  private Provider<MainPresenter> mainPresenter;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected missing
   * arguments.
   */
  private MainComponentImpl(MainModule mainModule, com.jess.arms.di.component.AppComponent appComponent) {
    initialize(mainModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory keeps the provider fields passed to create() at that moment,
   * so a provider must be assigned before the line that hands it on. Moving the mainModel
   * assignment below mainRepository, for example, would pass null into MainProvideFactory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MainModule mainModule, final com.jess.arms.di.component.AppComponent appComponent) {
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck memoizes. The first get() calls MainModel_Factory and stores the result, and
    // later calls return that stored object without calling the factory again.
    this.mainModel =
        DoubleCheck.provider(
            MainModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
    this.mainRepository =
        DoubleCheck.provider(MainProvideFactory.create(mainModule, mainModel));
    this.localRepository =
        DoubleCheck.provider(ProvideCounterFactory.create(mainModule));
    // These three pass-throughs are read only by the presenter factory below, and they are left
    // unwrapped, so each get() goes back to the AppComponent.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The same applicationProvider object reaches both the model factory and this presenter
    // factory.
    this.mainPresenter =
        DoubleCheck.provider(
            MainPresenterFactory.create(
                mainRepository,
                localRepository,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * build() never calls get() on any provider, so the AppComponent methods are first reached no
   * earlier than this call. Any failure while building the presenter is thrown from here rather
   * than from build().
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenter.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). Their order does not matter, and calling one twice
   * keeps the last value.
   */
  public static final class Builder {
    private MainModule mainModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * mainModule is checked first, so with both unset the message names it, e.g.
     * "com.jalsator.wzzyy.di.factory.MainModule must be set".
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MainComponentImpl(mainModule, appComponent);
    }

    public Builder mainModule(MainModule mainModule) {
      // A null argument fails here with NullPointerException, so build()'s IllegalStateException
      // only covers a setter that was never called.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads appComponent.repositoryManager() on every call. A null result throws NullPointerException with the
   * message below, so a missing binding fails at first use.
   */
  private static class CacheProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through and null check as CacheProvider, here for appComponent.gson().
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.application(). The model and the presenter both read it, each through this
   * provider.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.rxErrorHandler().
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same null-checked pass-through for appComponent.imageLoader(). The presenter factory is its
   * only reader.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.appManager().
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
