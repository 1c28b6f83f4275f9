/*
 * Builds and holds the object graph that gives MakeRealPersonActivity its presenter, exposed
 * through the MakeRealPersonInjector interface. The Builder needs a RealPersonAdapter and an
 * AppComponent, and the private constructor runs initialize a single time. initialize turns the
 * AppComponent into pass-through providers, builds a cached MakeRealPersonModel, derives a
 * SplashModel and an ActivityCarrier from the adapter, and combines these into a cached presenter.
 * DoubleCheck wrapping means the model, both adapter bindings and the presenter exist once per
 * component instance. inject(MakeRealPersonActivity) hands that single presenter to the base
 * activity's injector.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.ActivityCarrier;
import com.jalsator.wzzyy.contract.SplashModel;
import com.jalsator.wzzyy.di.factory.RealPersonAdapter;
import com.jalsator.wzzyy.di.factory.RealPersonProvideFactory;
import com.jalsator.wzzyy.di.factory.SettingsFactory;
import com.jalsator.wzzyy.mvp.model.MakeRealPersonModel;
import com.jalsator.wzzyy.mvp.model.MakeRealPersonModel_Factory;
import com.jalsator.mvp.presenter.MakeRealPersonPresenter;
import com.jalsator.mvp.presenter.MakeRealPersonPresenter_Factory;
import com.jalsator.wzzyy.mvp.ui.activity.MakeRealPersonActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MakeRealPersonComponentImpl implements MakeRealPersonInjector {
  /**
   * Not cached: every get() calls appComponent.repositoryManager() again.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> cacheProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * One MakeRealPersonModel per component, read only by the splashModel provider.
   */
  private Provider<MakeRealPersonModel> makeRealPersonModel;
  /**
   * The SplashModel comes from RealPersonProvideFactory, given the adapter and the cached model
   * provider. The presenter takes it as its first argument.
   */
  private Provider<SplashModel> splashModel;
  /**
   * Built by SettingsFactory from the adapter alone, without AppComponent input.
   */
  private Provider<ActivityCarrier> activityCarrier;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  /**
   * Memoized presenter: repeated inject calls on one component share it.
   */
  private Provider<MakeRealPersonPresenter> makeRealPersonPresenter;

  /**
   * Private, so it runs only from Builder.build() after both arguments are known to be non-null.
   */
  private MakeRealPersonComponentImpl(
      RealPersonAdapter realPersonAdapter, com.jess.arms.di.component.AppComponent appComponent) {
    initialize(realPersonAdapter, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory create() keeps the provider fields passed in at that moment. The three
   * AppComponent pass-throughs must be set before MakeRealPersonModel_Factory.create, and
   * makeRealPersonModel before RealPersonProvideFactory.create; otherwise null providers would be
   * stored.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final RealPersonAdapter realPersonAdapter, final com.jess.arms.di.component.AppComponent appComponent) {
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // On the first get(), DoubleCheck runs the model factory and keeps the result. After that it
    // returns the kept model.
    this.makeRealPersonModel =
        DoubleCheck.provider(
            MakeRealPersonModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
    this.splashModel =
        DoubleCheck.provider(
            RealPersonProvideFactory.create(
                realPersonAdapter, makeRealPersonModel));
    // Needs only realPersonAdapter, so it merely has to precede the presenter factory.
    this.activityCarrier = DoubleCheck.provider(SettingsFactory.create(realPersonAdapter));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // applicationProvider here is the very provider object given to the model factory.
    this.makeRealPersonPresenter =
        DoubleCheck.provider(
            MakeRealPersonPresenter_Factory.create(
                splashModel,
                activityCarrier,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MakeRealPersonActivity activity) {
    injectMakeRealPersonActivity(activity);
  }

  /**
   * build() calls get() on no provider, so AppComponent methods are not reached before this call,
   * and presenter-creation failures are thrown from inject.
   */
  private MakeRealPersonActivity injectMakeRealPersonActivity(MakeRealPersonActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, makeRealPersonPresenter.get());
    return instance;
  }

  /**
   * Both setters are required before build(). Order is free, and a second call replaces the first
   * value.
   */
  public static final class Builder {
    private RealPersonAdapter realPersonAdapter;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public MakeRealPersonInjector build() {
      // realPersonAdapter is tested first, so if both are missing the message is
      // "com.jalsator.wzzyy.di.factory.RealPersonAdapter must be set".
      if (realPersonAdapter == null) {
        throw new IllegalStateException(
            RealPersonAdapter.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MakeRealPersonComponentImpl(realPersonAdapter, appComponent);
    }

    public Builder realPersonAdapter(RealPersonAdapter realPersonAdapter) {
      // A null argument is rejected here with NullPointerException, so build() only sees values
      // that were never set.
      this.realPersonAdapter = Preconditions.checkNotNull(realPersonAdapter);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get(). A null result throws NullPointerException with the
   * message below.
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
   * Same null-checked pass-through, for appComponent.gson().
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
   * Same pattern for appComponent.application(). Both the model and the presenter factories hold this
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
   * Same null-checked pass-through for appComponent.imageLoader(). Only the presenter factory
   * reads it.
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
