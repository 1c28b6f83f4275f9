/*
 * Builds the dependency graph for TextPayActivity from a TextPayAdapter module and the
 * AppComponent. A TextPayModel is made from AppComponent services. The module factories turn it
 * into a TextPayContract and also supply the ActivityHostView, and both go into
 * TextPayPresenterFactory. The model, contract, view and presenter are cached by DoubleCheck, one
 * per component, while AppComponent services are fetched on each request. inject then sets the
 * presenter on the activity.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.ActivityHostView;
import com.jalsator.wzzyy.contract.TextPayContract;
import com.jalsator.wzzyy.di.factory.TextPayViewProvideFactory;
import com.jalsator.wzzyy.di.factory.TextPayAdapter;
import com.jalsator.wzzyy.di.factory.TextPayProvideFactory;
import com.jalsator.wzzyy.mvp.model.TextPayModel;
import com.jalsator.wzzyy.mvp.model.TextPayModel_Factory;
import com.jalsator.mvp.presenter.TextPayPresenter;
import com.jalsator.mvp.presenter.TextPayPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.TextPayActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTextPayComponent implements TextPayActivityComponent {
  /**
   * Each provider field is assigned once, in initialize, and not changed afterwards.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<TextPayModel> textPayModelProvider;

  /**
   * Made by the module factory from the model; the presenter receives this contract, not the bare
   * TextPayModel.
   */
  private javax.inject.Provider<TextPayContract> textPayProvider;

  /**
   * The view comes from the module, not from the builder.
   */
  private javax.inject.Provider<ActivityHostView> textPayViewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<TextPayPresenter> textPayPresenterProvider;

  /**
   * Private and reached only through Builder.build. The module comes first and the AppComponent
   * second.
   */
  private DaggerTextPayComponent(TextPayAdapter textPayModule, com.jess.arms.di.component.AppComponent appComponent) {  initialize(textPayModule, appComponent);}

  /**
   * Returns the concrete Builder, whose setters are setTextPayModule and setAppComponent.
   */
  public static Builder builder() {  return new Builder();}

  /**
   * Each create call captures the field values current at that point, so every provider must be
   * assigned before a line that passes it on.
   */
  private void initialize(final TextPayAdapter textPayModule, final com.jess.arms.di.component.AppComponent appComponent) {
    // These three call the AppComponent on every get() and cache nothing here.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    // Cached once per component and consumed only by the contract factory below.
    this.textPayModelProvider =
        dagger.internal.DoubleCheck.provider(TextPayModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Must follow the model line so it receives a non-null provider. DoubleCheck asks the factory
    // at most once per component.
    this.textPayProvider =
        dagger.internal.DoubleCheck.provider(TextPayProvideFactory.create(textPayModule, textPayModelProvider));

    // Depends only on the module, so it may sit anywhere before the presenter line.
    this.textPayViewProvider = dagger.internal.DoubleCheck.provider(TextPayViewProvideFactory.create(textPayModule));

    // Used only by the presenter factory.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new AppManagerProvider(appComponent);

    // Comes last because it reads six provider fields, all of which must already be set.
    this.textPayPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            TextPayPresenterFactory.create(
                textPayProvider,
                textPayViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TextPayActivity activity) {
    injectTextPayActivity(activity);
  }

  /**
   * Asks textPayPresenterProvider for a presenter on every call and hands it, with the activity,
   * to com.jess.arms.base.BaseActivity_MembersInjector.a.
   */
  private TextPayActivity injectTextPayActivity(TextPayActivity instance) {
    // DoubleCheck makes repeat injections through one component share one presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, textPayPresenterProvider.get());
    return instance;
  }

  /**
   * Public, but its constructor is private, so builder() is the only way to get one.
   */
  public static final class Builder {
    private TextPayAdapter textPayModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must have run first; each field is passed with its class to dagger.internal.Preconditions.a. A second
     * build() gives a new component sharing the same module and appComponent.
     */
    public TextPayActivityComponent build() {
      // The module is checked before the AppComponent. With neither set, the IllegalStateException
      // names TextPayAdapter.
      dagger.internal.Preconditions.checkBuilderRequirement(textPayModule, TextPayAdapter.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerTextPayComponent(textPayModule, appComponent);
    }

    public Builder setTextPayModule(TextPayAdapter textPayModule) {
      // Rejects null immediately with NullPointerException; a later call overwrites the stored
      // module.
      dagger.internal.Preconditions.checkNotNull(textPayModule);
      this.textPayModule = textPayModule;
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Rejects null immediately; the setters may be called in either order.
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Used only by the presenter factory; appManager() is called on each get().
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager appManager = appComponent.appManager();
      // Turns a null from the AppComponent into a NullPointerException carrying this message.
      dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Used only by the presenter factory.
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
   * Used only by the presenter factory.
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
      dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Used only by the model factory.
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
   * Used only by the model factory; repositoryManager() is called on each get().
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
