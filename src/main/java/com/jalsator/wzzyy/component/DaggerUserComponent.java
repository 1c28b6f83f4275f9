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

/**
 * Builds the UserPresenter for UserFragment from a UserAdapter module plus appComponent, which
 * supplies every shared dependency.
 */
public final class DaggerUserComponent implements UserFragmentComponent {
  private e.a.a_2<com.jess.arms.c.k> repositoryManagerProvider;

  private e.a.a_2<Gson> gsonProvider;

  private e.a.a_2<Application> applicationProvider;

  private e.a.a_2<UserModel> userModelProvider;

  private e.a.a_2<HomeModel3> userProvider;

  private e.a.a_2<ActivityScreenView> userViewProvider;

  private e.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private e.a.a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private e.a.a_2<com.jess.arms.c.f_2> appManagerProvider;

  private e.a.a_2<UserPresenter> userPresenterProvider;

  /**
   * Private: builder() then build() is the only way in, so both arguments have already passed the
   * builder's checks.
   */
  private DaggerUserComponent(UserAdapter userModule, com.jess.arms.a.a.a_2 appComponent) {  initialize(userModule, appComponent);}

  public static Builder builder() {  return new Builder();}

  /**
   * Order matters. Each create call reads the provider fields as they stand at that moment, so any
   * provider passed as an argument must be assigned above that call, or null goes in.
   */
  private void initialize(final UserAdapter userModule, final com.jess.arms.a.a.a_2 appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    this.userModelProvider =
        d.c.a_2.b(UserModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    this.userProvider =
        d.c.a_2.b(UserProvideFactory.create(userModule, userModelProvider));

    // Uses the same userModule instance as userProvider above.
    this.userViewProvider = d.c.a_2.b(CoreServiceFactory.create(userModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new AppManagerProvider(appComponent);

    // Arguments are positional; keep them in the order UserPresenterFactory.create declares.
    this.userPresenterProvider =
        d.c.a_2.b(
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
   * Fragment injection goes through com.jess.arms.base.d_2.a, not the b_2.a used for activities. A
   * presenter is taken from userPresenterProvider on every call.
   */
  private UserFragment injectUserFragment(UserFragment instance) {
    com.jess.arms.base.d_2.a(instance, userPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the module and appComponent until build(); setters return this so calls can be chained.
   */
  public static final class Builder {
    private UserAdapter userModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * Both setters must have run first; each field is passed with its class to d.c.d_2.a. A second
     * build() gives a new component sharing the same module and appComponent.
     */
    public UserFragmentComponent build() {
      d.c.d_2.a(userModule, UserAdapter.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerUserComponent(userModule, appComponent);
    }

    public Builder setUserModule(UserAdapter userModule) {
      d.c.d_2.a(userModule);
      this.userModule = userModule;
      return this;
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      d.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  private static class AppManagerProvider implements e.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      com.jess.arms.c.f_2 appManager = appComponent.a();
      d.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  private static class ImageLoaderProvider implements e.a.a_2<com.jess.arms.b.e.b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.b_2 get() {
      com.jess.arms.b.e.b_2 imageLoader = appComponent.imageLoader();
      d.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class RxErrorHandlerProvider implements e.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.f();
      d.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  private static class ApplicationProvider implements e.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.d();
      d.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class GsonProvider implements e.a.a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.e();
      d.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class RepositoryManagerProvider implements e.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      com.jess.arms.c.k repositoryManager = appComponent.h();
      d.c.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }
}
