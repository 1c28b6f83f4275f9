/*
 * Supplies MoreDubbersActivity with its presenter, using a chain of providers built from an
 * AppComponent and a MoreDubbersModule. The Builder collects both inputs, build runs initialize
 * once, and inject later pulls the presenter through that chain. The app-level objects come
 * straight from AppComponent on every get. The model, the two module-made objects and the
 * presenter are each wrapped in DoubleCheck, so one component creates each of them at most once.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalsator.wzzyy.contract.DialogView;
import com.jalsator.wzzyy.contract.VoiceModel;
import com.jalsator.wzzyy.di.factory.MoreDubbersDelegateFactory;
import com.jalsator.wzzyy.di.factory.MoreDubbersFactory;
import com.jalsator.wzzyy.di.factory.MoreDubbersModule;
import com.jalsator.wzzyy.mvp.model.MoreDubbersModel;
import com.jalsator.wzzyy.mvp.model.MoreDubbersModel_Factory;
import com.jalsator.mvp.presenter.MoreDubbersPresenter;
import com.jalsator.mvp.presenter.MoreDubbersPresenter_Factory;
import com.jalsator.wzzyy.mvp.ui.activity.MoreDubbersActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMoreDubbersComponent implements MoreDubbersInjector {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MoreDubbersModel> moreDubbersModel;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<VoiceModel> moreDubbersRepository;

  private Provider<DialogView> moreDubbersDataSource;

  private Provider<MoreDubbersPresenter> moreDubbersPresenter;

  /**
   * Private, so instances come only from Builder.build, which has already made sure that both
   * arguments are set.
   */
  private DaggerMoreDubbersComponent(
      MoreDubbersModule moreDubbersModule, AppComponent appComponent) {
    initialize(moreDubbersModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only assigns providers and creates no app object, model or presenter here: the anonymous
   * providers read appComponent inside get, and DoubleCheck.provider does not call get when
   * wrapping. The order matters because each factory receives the current field value, so moving a
   * factory call above a provider it takes would hand it null.
   */
  private void initialize(
      final MoreDubbersModule moreDubbersModule, final AppComponent appComponent) {

    // Asks appComponent.repositoryManager on every get without keeping the result. A null result
    // becomes a NullPointerException at the point of use instead of reaching the model.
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

    // DoubleCheck makes the first get build the model from the repository manager, Gson and
    // application providers, and returns that same model on each later get from this component.
    this.moreDubbersModel =
        DoubleCheck.provider(
            MoreDubbersModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Same null-checking pass-through as the other AppComponent providers; it feeds only the
    // presenter.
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

    // Built from the module together with the model provider. Because both are single-instance,
    // the presenter works with the one model this component creates.
    this.moreDubbersRepository =
        DoubleCheck.provider(
            MoreDubbersFactory.create(
                moreDubbersModule, moreDubbersModel));

    // Comes from the module alone, with no app-level inputs.
    this.moreDubbersDataSource =
        DoubleCheck.provider(MoreDubbersDelegateFactory.create(moreDubbersModule));

    // The presenter is single-instance as well, so repeated inject calls on one component hand out
    // the same presenter. A fresh presenter needs a fresh component from Builder.
    this.moreDubbersPresenter =
        DoubleCheck.provider(
            MoreDubbersPresenter_Factory.create(
                moreDubbersRepository,
                moreDubbersDataSource,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MoreDubbersActivity moreDubbersActivity) {
    injectMoreDubbersActivity(moreDubbersActivity);
  }

  /**
   * The first call creates the presenter and whatever it draws from the other providers. Any null
   * returned by AppComponent surfaces here as a NullPointerException.
   */
  private MoreDubbersActivity injectMoreDubbersActivity(MoreDubbersActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, moreDubbersPresenter.get());
    return instance;
  }

  public static final class Builder {
    private MoreDubbersModule moreDubbersModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one fails with IllegalStateException naming its class.
     * Each call builds a separate component with its own single-instance objects.
     */
    public MoreDubbersInjector build() {
      if (moreDubbersModule == null) {
        throw new IllegalStateException(
            MoreDubbersModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoreDubbersComponent(moreDubbersModule, appComponent);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull rather than at build; calling it
     * again replaces the earlier module.
     */
    public Builder moreDubbersModule(MoreDubbersModule moreDubbersModule) {
      this.moreDubbersModule = Preconditions.checkNotNull(moreDubbersModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
