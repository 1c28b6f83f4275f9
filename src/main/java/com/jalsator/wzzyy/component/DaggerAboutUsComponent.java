/*
 * Builds the about-us screen's object graph with Dagger: Builder collects an AboutUsModule and the
 * app-wide AppComponent, the constructor's initialize links every provider, and inject hands the
 * resulting presenter to AboutUsActivity. Shared services (repository manager, Gson, Application,
 * error handler, image loader, app manager) are fetched from the AppComponent on each request. The
 * model, the CommonModel made from it, the view and the presenter sit behind DoubleCheck. The
 * presenter is created lazily, on the first inject.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jalsator.wzzyy.contract.ActivityHolderView;
import com.jalsator.wzzyy.contract.CommonModel;
import com.jalsator.wzzyy.di.factory.AboutUsFactory;
import com.jalsator.wzzyy.di.factory.AboutUsModule;
import com.jalsator.wzzyy.di.factory.AboutUsViewFactory;
import com.jalsator.wzzyy.mvp.model.AboutUsModel;
import com.jalsator.wzzyy.mvp.model.AboutUsModel_Factory;
import com.jalsator.mvp.presenter.AboutUsPresenter;
import com.jalsator.mvp.presenter.AboutUsPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.AboutUsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects AboutUsActivity for AboutUsActivityComponent. The model, the view binding and the presenter
 * are each created once per component instance.
 */
public final class DaggerAboutUsComponent implements AboutUsActivityComponent {
  /**
   * Reads repositoryManager() from the AppComponent; it is one of the three inputs to
   * AboutUsModel_Factory, along with Gson and Application.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AboutUsModel> modelProvider;

  /**
   * The module's AboutUsFactory exposes the cached model as a CommonModel; this, not the raw
   * model, is what the presenter receives.
   */
  private Provider<CommonModel> contractModelProvider;

  /**
   * ActivityHolderView comes from the module alone and takes no other dependency.
   */
  private Provider<ActivityHolderView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Presenter built from the contract model, the view and four AppComponent services. For example,
   * injecting two activities through one component runs the factory once, and both get the same
   * presenter.
   */
  private Provider<AboutUsPresenter> presenterProvider;

  /**
   * Private so that instances come only from Builder.build, after both arguments are checked.
   */
  private DaggerAboutUsComponent(AboutUsModule aboutUsModule, AppComponent appComponent) {
    this.initialize(aboutUsModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the activity's mPresenter through the framework's members injector; the get() here is
   * what first triggers the presenter's creation.
   */
  private AboutUsActivity injectActivity(AboutUsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AboutUsActivity activity) {
    injectActivity(activity);
  }

  /**
   * Order matters: each provider field is read by value when it is passed to a create call, so
   * assigning it after that call would leave the factory holding null.
   */
  private void initialize(AboutUsModule aboutUsModule, AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck runs the wrapped factory on the first get() under a lock and returns that same
    // model afterwards, even when first calls happen concurrently.
    this.modelProvider = DoubleCheck.provider(AboutUsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider = DoubleCheck.provider(AboutUsFactory.create(aboutUsModule, modelProvider));
    this.viewProvider = DoubleCheck.provider(AboutUsViewFactory.create(aboutUsModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Arguments follow AboutUsPresenterFactory.create's parameter order: contract model, view,
    // error handler, Application, image loader, app manager.
    this.presenterProvider = DoubleCheck.provider(AboutUsPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Collects the two required inputs; each setter throws NullPointerException at once on null.
   */
  public static final class Builder {
    private AboutUsModule aboutUsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder aboutUsModule(AboutUsModule aboutUsModule) {
      this.aboutUsModule = Preconditions.checkNotNull(aboutUsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when a setter was skipped, so build
     * fails before any provider is wired.
     */
    public AboutUsActivityComponent build() {
      Preconditions.checkBuilderRequirement(aboutUsModule, AboutUsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAboutUsComponent(aboutUsModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent's repositoryManager() to a Provider without caching: each get() calls
   * the AppComponent again.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent fails here with NullPointerException and this message,
      // instead of surfacing later inside the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for gson().
   */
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

  /**
   * Same pattern for rxErrorHandler(); only the presenter factory uses it.
   */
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
   * Same pattern for appManager(), the presenter factory's last argument.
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
