/*
 * Builds the dependency graph for UserFragment from a UserAdapter module and the AppComponent. A
 * UserModel made from AppComponent services becomes a HomeModel3 through the module factory. The
 * module also supplies an ActivityScreenView, and both go into UserPresenterFactory. The model,
 * HomeModel3, view and presenter are cached by DoubleCheck per component, while AppComponent
 * services are fetched on each request. inject sets the presenter on the fragment.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.ActivityScreenView;
import com.jalsator.wzzyy.contract.HomeModel3;
import com.jalsator.wzzyy.di.factory.CoreServiceFactory;
import com.jalsator.wzzyy.di.factory.UserAdapter;
import com.jalsator.wzzyy.di.factory.UserProvideFactory;
import com.jalsator.wzzyy.mvp.model.UserModel;
import com.jalsator.wzzyy.mvp.model.UserModel_Factory;
import com.jalsator.mvp.presenter.UserPresenter;
import com.jalsator.mvp.presenter.UserPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.fragment.UserFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserComponent implements UserFragmentComponent {
  /**
   * Each provider field is assigned once, in initialize, and never reassigned.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<UserModel> userModelProvider;

  /**
   * Built by the module factory from the model; this HomeModel3 is what the presenter receives as
   * its model.
   */
  private javax.inject.Provider<HomeModel3> userProvider;

  /**
   * Supplied by the module through CoreServiceFactory, not by the builder.
   */
  private javax.inject.Provider<ActivityScreenView> userViewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<UserPresenter> userPresenterProvider;

  /**
   * Private and reached only through Builder.build. The module comes first and the AppComponent
   * second.
   */
  private DaggerUserComponent(UserAdapter userModule, com.jess.arms.di.component.AppComponent appComponent) {  initialize(userModule, appComponent);}

  /**
   * Returns the concrete Builder, whose setters are setUserModule and setAppComponent.
   */
  public static Builder builder() {  return new Builder();}

  /**
   * Each create call receives the field values current at that moment, so the order below keeps
   * every provider assigned before it is passed on.
   */
  private void initialize(final UserAdapter userModule, final com.jess.arms.di.component.AppComponent appComponent) {
    // These wrap AppComponent calls made on every get(), with no caching here.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    // Cached once per component and read only by the HomeModel3 factory below.
    this.userModelProvider =
        dagger.internal.DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Must follow the model line so it gets a non-null provider. DoubleCheck calls the factory at
    // most once per component.
    this.userProvider =
        dagger.internal.DoubleCheck.provider(UserProvideFactory.create(userModule, userModelProvider));

    // Depends only on the module, so it just has to precede the presenter line.
    this.userViewProvider = dagger.internal.DoubleCheck.provider(CoreServiceFactory.create(userModule));

    // Only the presenter factory uses this and the next two providers.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new AppManagerProvider(appComponent);

    // Last because it reads six provider fields that must all be set already.
    this.userPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            UserPresenterFactory.create(
                userProvider,
                userViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(UserFragment fragment) {
    injectUserFragment(fragment);
  }

  /**
   * Fragment injection goes through com.jess.arms.base.BaseFragment_MembersInjector.a, not the b_2.a used for activities. A
   * presenter is taken from userPresenterProvider on every call.
   */
  private UserFragment injectUserFragment(UserFragment instance) {
    // DoubleCheck means two fragments injected through one component get the same presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
    return instance;
  }

  /**
   * Public, but its constructor is private, so builder() is the only source.
   */
  public static final class Builder {
    private UserAdapter userModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must have run first; each field is passed with its class to dagger.internal.Preconditions.a. A second
     * build() gives a new component sharing the same module and appComponent.
     */
    public UserFragmentComponent build() {
      // The module is checked first. With neither value set, the IllegalStateException names
      // UserAdapter.
      dagger.internal.Preconditions.checkBuilderRequirement(userModule, UserAdapter.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerUserComponent(userModule, appComponent);
    }

    public Builder setUserModule(UserAdapter userModule) {
      // Null fails at once with NullPointerException; a repeat call replaces the stored module.
      dagger.internal.Preconditions.checkNotNull(userModule);
      this.userModule = userModule;
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null fails at once; the setters can run in either order.
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Used only by the presenter factory.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager appManager = appComponent.appManager();
      // Turns a null from the AppComponent into a NullPointerException with this message.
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
