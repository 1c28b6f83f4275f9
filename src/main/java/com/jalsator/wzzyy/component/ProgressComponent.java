/*
 * Wires a ProgressPresenter into ProgressActivity from a ProgressAdapter module and an
 * AppComponent. Builder requires both inputs before build() runs the private constructor, which
 * fills the provider fields once in dependency order. AppComponent services feed ProgressModel,
 * the cached model feeds the adapter's DownloadModel, and that repository, the adapter's
 * ActivityView and the shared app services feed the presenter factory. inject stores the cached
 * presenter in the activity's mPresenter.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.DownloadModel;
import com.jalsator.wzzyy.contract.ActivityView;
import com.jalsator.wzzyy.mvp.model.ProgressModel;
import com.jalsator.wzzyy.mvp.model.ProgressModel_Factory;
import com.jalsator.mvp.presenter.ProgressPresenter;
import com.jalsator.mvp.presenter.ProgressPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.ProgressActivity;
import com.jalsator.wzzyy.di.factory.ProgressAdapter;
import com.jalsator.wzzyy.di.factory.ProgressProvideFactory;
import com.jalsator.wzzyy.di.factory.ProgressViewProvideFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgressComponent implements ProgressInjector {
  /**
   * Despite the name, this yields the IRepositoryManager used by ProgressModel_Factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ProgressModel> progressModelProvider;

  /**
   * Typed by the DownloadModel contract and produced by ProgressProvideFactory from the adapter
   * and the cached model.
   */
  private Provider<DownloadModel> progressRepositoryProvider;

  /**
   * Holds the ActivityView that the adapter supplies, not a service.
   */
  private Provider<ActivityView> progressServiceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Supplies the AppManager to the presenter factory.
   */
  private Provider<com.jess.arms.integration.AppManager> extraProvider;

  private Provider<ProgressPresenter> progressPresenterProvider;

  /**
   * Only Builder.build() calls this, after confirming that neither argument is missing.
   */
  private ProgressComponent(ProgressAdapter progressAdapterParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(progressAdapterParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory takes provider references when create runs, so every provider is assigned before
   * the first factory that needs it. If progressModelProvider were assigned after
   * progressRepositoryProvider, ProgressProvideFactory would receive null. DoubleCheck wraps the
   * model, repository, view and presenter factories so that each one runs on the first get() only.
   */
  private void initialize(final ProgressAdapter progressAdapterParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.progressModelProvider =
        DoubleCheck.provider(
            ProgressModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.progressRepositoryProvider =
        DoubleCheck.provider(ProgressProvideFactory.create(progressAdapterParam, progressModelProvider));
    this.progressServiceProvider = DoubleCheck.provider(ProgressViewProvideFactory.create(progressAdapterParam));
    // These are uncached: every get() calls the AppComponent again and re-checks its result for
    // null.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.extraProvider = new ExtraProvider(appComponentParam);
    // applicationProvider appears here and in the model factory, so both read the same
    // AppComponent method.
    this.progressPresenterProvider =
        DoubleCheck.provider(
            ProgressPresenterFactory.create(
                progressRepositoryProvider,
                progressServiceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                extraProvider));
  }

  /**
   * Injecting several activities through one component hands each of them the same
   * ProgressPresenter, because the provider keeps its first result.
   */
  @Override
  public void inject(ProgressActivity instance) {
    injectProgressActivity(instance);
  }

  private ProgressActivity injectProgressActivity(ProgressActivity instance) {
    // The first get() builds the presenter chain, so a null from the AppComponent surfaces as
    // NullPointerException during injection.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, progressPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(), in either order; calling one again replaces the
   * stored value.
   */
  public static final class Builder {
    private ProgressAdapter progressAdapter;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder progressAdapter(ProgressAdapter progressAdapter) {
      // checkNotNull throws NullPointerException at the setter when given null.
      this.progressAdapter = Preconditions.checkNotNull(progressAdapter);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type of a setter that was skipped; for example,
     * omitting progressAdapter(...) reports ProgressAdapter.
     */
    public ProgressInjector build() {
      Preconditions.checkBuilderRequirement(progressAdapter, ProgressAdapter.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new ProgressComponent(progressAdapter, appComponent);
    }
  }

  /**
   * Like its siblings below, this forwards each get() to a single AppComponent method with no
   * caching, and fails with NullPointerException and a fixed message when that method returns
   * null.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ExtraProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
