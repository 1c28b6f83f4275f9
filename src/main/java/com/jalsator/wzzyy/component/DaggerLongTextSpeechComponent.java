/*
 * Builds the dependency graph for LongTextSpeechActivity from an AppComponent and a TtsSearchView
 * given to the builder. initialize links the providers so that the model feeds the presenter. The
 * LongTextSpeechModel and presenter are cached by DoubleCheck, while AppComponent services are
 * fetched afresh on each request. inject then sets the presenter on the activity, which needs a
 * built component first.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.TtsSearchView;
import com.jalsator.wzzyy.mvp.model.LongTextSpeechModel;
import com.jalsator.wzzyy.mvp.model.LongTextSpeechModel_Factory;
import com.jalsator.mvp.presenter.LongTextSpeechPresenter;
import com.jalsator.mvp.presenter.LongTextSpeechPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.LongTextSpeechActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLongTextSpeechComponent implements LongTextSpeechComponent {
  /**
   * Each provider field is assigned once, in initialize, and not changed afterwards.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Holds the cached LongTextSpeechModel that the presenter receives as its model.
   */
  private javax.inject.Provider<LongTextSpeechModel> testTtsModelProvider;

  private javax.inject.Provider<TtsSearchView> viewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<LongTextSpeechPresenter> longTextSpeechPresenterProvider;

  /**
   * Private, so it is reached only through Builder.build, after both null checks.
   */
  private DaggerLongTextSpeechComponent(com.jess.arms.di.component.AppComponent appComponent, TtsSearchView view) {  initialize(appComponent, view);}

  /**
   * Returns a new Builder each time; builders share nothing.
   */
  public static LongTextSpeechComponent.Builder builder() {  return new Builder();}

  /**
   * Each create call captures the field values current at that moment. The three AppComponent
   * wrappers must therefore be assigned before the model line, and every provider before the
   * presenter line.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final TtsSearchView view) {
    // These wrappers call the AppComponent on every get() without caching.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    // DoubleCheck builds the model once per component and returns that instance thereafter.
    this.testTtsModelProvider =
        dagger.internal.DoubleCheck.provider(LongTextSpeechModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Every get() returns exactly the TtsSearchView handed to the builder.
    this.viewProvider = dagger.internal.InstanceFactory.create(view);

    // Only the presenter factory uses these three providers.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new AppManagerProvider(appComponent);

    // the model provider is passed raw, as the presenter expects the contract's model type
    this.longTextSpeechPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            LongTextSpeechPresenterFactory.create(
                (javax.inject.Provider) testTtsModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(LongTextSpeechActivity activity) {
    injectLongTextSpeechActivity(activity);
  }

  /**
   * Takes a presenter from longTextSpeechPresenterProvider on each inject call and passes it, with
   * the activity, to com.jess.arms.base.BaseActivity_MembersInjector.a.
   */
  private LongTextSpeechActivity injectLongTextSpeechActivity(LongTextSpeechActivity instance) {
    // Because of DoubleCheck, repeat injections through one component share a single presenter; a
    // fresh component is needed for a fresh presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, longTextSpeechPresenterProvider.get());
    return instance;
  }

  /**
   * Setters may run in either order, and a repeated call replaces the earlier value.
   */
  private static final class Builder implements LongTextSpeechComponent.Builder {
    private TtsSearchView view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null is rejected at once with NullPointerException.
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder view(TtsSearchView view) {
      // Rejects null immediately, so a stored view is never null.
      dagger.internal.Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }

    /**
     * view and appComponent must both be set first; each is passed with its class to dagger.internal.Preconditions.a.
     * Each build() returns a new component sharing the stored view and appComponent.
     */
    @Override
    public LongTextSpeechComponent build() {
      // A missing value raises IllegalStateException naming its type. The view is checked first,
      // so if neither was set the message names TtsSearchView.
      dagger.internal.Preconditions.checkBuilderRequirement(view, TtsSearchView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerLongTextSpeechComponent(appComponent, view);
    }
  }

  /**
   * Used by both the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      // Turns a null from the AppComponent into a NullPointerException with this message.
      dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Read only by the presenter factory, once per get().
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager appManager = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Read only by the model factory.
   */
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Read only by the presenter factory.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  /**
   * Read only by the presenter factory.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
      dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * Read only by the model factory; repositoryManager() is called on each get().
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }
}
