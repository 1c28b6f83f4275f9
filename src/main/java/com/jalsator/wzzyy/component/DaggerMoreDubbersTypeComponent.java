/*
 * Supplies MoreDubbersTypeFragment with its presenter by wiring providers over an AppComponent and
 * a MoreDubbersTypeModule. Builder checks that both are present, the constructor runs initialize,
 * and inject then pulls the presenter, which in turn draws on the repository, the module's view
 * object and the app-level services. AppComponent lookups happen afresh on each get, while the
 * model, both module products and the presenter are held once per component through DoubleCheck.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalsator.wzzyy.contract.FragmentHostView;
import com.jalsator.wzzyy.contract.ProfileModel;
import com.jalsator.wzzyy.di.factory.MoreDubbersTypeDelegateFactory;
import com.jalsator.wzzyy.di.factory.MoreDubbersTypeFactory;
import com.jalsator.wzzyy.di.factory.MoreDubbersTypeModule;
import com.jalsator.wzzyy.mvp.model.MoreDubbersTypeModel;
import com.jalsator.wzzyy.mvp.model.MoreDubbersTypeModel_Factory;
import com.jalsator.mvp.presenter.MoreDubbersTypePresenter;
import com.jalsator.mvp.presenter.MoreDubbersTypePresenterFactory;
import com.jalsator.wzzyy.mvp.ui.fragment.MoreDubbersTypeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMoreDubbersTypeComponent implements MoreDubbersTypeInjector {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MoreDubbersTypeModel> moreDubbersTypeModel;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ProfileModel> moreDubbersTypeRepository;

  private Provider<FragmentHostView> moreDubbersTypeDataSource;

  private Provider<MoreDubbersTypePresenter> moreDubbersTypePresenter;

  /**
   * Reached only through Builder.build, so both arguments are known to be non-null here.
   */
  private DaggerMoreDubbersTypeComponent(
      MoreDubbersTypeModule moreDubbersTypeModule, AppComponent appComponent) {
    initialize(moreDubbersTypeModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wiring only: the anonymous providers consult appComponent inside get and DoubleCheck.provider
   * defers creation, so nothing is built yet. Providers must be assigned before the factories that
   * take them, since each factory call captures the field as it stands; reordering would pass
   * null.
   */
  private void initialize(
      final MoreDubbersTypeModule moreDubbersTypeModule, final AppComponent appComponent) {

    // Delegates to appComponent on every get and converts a null answer into a
    // NullPointerException, so a missing app service fails where it is first requested.
    this.repositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          @Override
          public IRepositoryManager get() {
            IRepositoryManager repositoryManager = appComponent.repositoryManager();
            if (repositoryManager == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repositoryManager;
          }
        };

    this.gsonProvider =
        new Provider<Gson>() {
          @Override
          public Gson get() {
            Gson gson = appComponent.gson();
            if (gson == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return gson;
          }
        };

    this.imageLoaderProvider =
        new Provider<ImageLoader>() {
          @Override
          public ImageLoader get() {
            ImageLoader imageLoader = appComponent.imageLoader();
            if (imageLoader == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return imageLoader;
          }
        };

    this.applicationProvider =
        new Provider<Application>() {
          @Override
          public Application get() {
            Application application = appComponent.application();
            if (application == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return application;
          }
        };

    this.appManagerProvider =
        new Provider<AppManager>() {
          @Override
          public AppManager get() {
            AppManager appManager = appComponent.appManager();
            if (appManager == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return appManager;
          }
        };

    // Wrapped so the first get builds the model from the repository manager, Gson and application
    // providers, and every later get in this component returns that same instance.
    this.moreDubbersTypeModel =
        DoubleCheck.provider(
            MoreDubbersTypeModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Used only by the presenter; same null check as the other AppComponent pass-throughs.
    this.rxErrorHandlerProvider =
        new Provider<RxErrorHandler>() {
          @Override
          public RxErrorHandler get() {
            RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
            if (rxErrorHandler == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return rxErrorHandler;
          }
        };

    // Takes the module and the single-instance model provider, so the repository and presenter
    // share the one model of this component.
    this.moreDubbersTypeRepository =
        DoubleCheck.provider(
            MoreDubbersTypeFactory.create(
                moreDubbersTypeModule, moreDubbersTypeModel));

    // Depends on the module only.
    this.moreDubbersTypeDataSource =
        DoubleCheck.provider(MoreDubbersTypeDelegateFactory.create(moreDubbersTypeModule));

    // Single-instance per component, so injecting two fragments with one component gives both the
    // same presenter; separate presenters need separate components.
    this.moreDubbersTypePresenter =
        DoubleCheck.provider(
            MoreDubbersTypePresenterFactory.create(
                moreDubbersTypeRepository,
                moreDubbersTypeDataSource,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MoreDubbersTypeFragment moreDubbersTypeFragment) {
    injectMoreDubbersTypeFragment(moreDubbersTypeFragment);
  }

  /**
   * Goes through BaseFragment_MembersInjector rather than the activity injector. The first call
   * triggers creation of the presenter and its dependencies, so an AppComponent returning null
   * throws from here.
   */
  private MoreDubbersTypeFragment injectMoreDubbersTypeFragment(
      MoreDubbersTypeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, moreDubbersTypePresenter.get());
    return instance;
  }

  public static final class Builder {
    private MoreDubbersTypeModule moreDubbersTypeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming whichever input was never set. Each successful call
     * yields an independent component with its own single-instance objects.
     */
    public MoreDubbersTypeInjector build() {
      if (moreDubbersTypeModule == null) {
        throw new IllegalStateException(
            MoreDubbersTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoreDubbersTypeComponent(moreDubbersTypeModule, appComponent);
    }

    /**
     * Null is refused immediately by Preconditions.checkNotNull; a second call overwrites the
     * earlier module.
     */
    public Builder moreDubbersTypeModule(MoreDubbersTypeModule moreDubbersTypeModule) {
      this.moreDubbersTypeModule = Preconditions.checkNotNull(moreDubbersTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
