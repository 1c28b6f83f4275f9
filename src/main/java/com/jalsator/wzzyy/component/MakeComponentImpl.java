/*
 * Builds and holds the object graph that gives MakeActivity its presenter. The Builder takes a
 * MakeAdapter2 and an AppComponent, and the private constructor runs initialize once. initialize
 * wires pass-through providers over the AppComponent into MakeModel_Factory, two adapter-based
 * factories and MakePresenter_Factory. MakeModel, the DubberModel, the MessageView and the
 * presenter are DoubleCheck-wrapped, so each is created once per component instance.
 * inject(MakeActivity) takes that single presenter and passes it to the base activity's injector.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.DubberModel;
import com.jalsator.wzzyy.contract.MessageView;
import com.jalsator.wzzyy.di.factory.MakeAdapter2;
import com.jalsator.wzzyy.di.factory.MakeProvideFactory;
import com.jalsator.wzzyy.di.factory.MakeViewProvideFactory;
import com.jalsator.wzzyy.mvp.model.MakeModel;
import com.jalsator.wzzyy.mvp.model.MakeModel_Factory;
import com.jalsator.mvp.presenter.MakePresenter;
import com.jalsator.mvp.presenter.MakePresenter_Factory;
import com.jalsator.wzzyy.mvp.ui.activity.MakeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MakeComponentImpl implements MakeComponent {
  /**
   * Unwrapped pass-through: each get() calls appComponent.repositoryManager() anew.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> cacheProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * Cached MakeModel. makeRepository is the only provider built on top of it.
   */
  private Provider<MakeModel> makeModel;
  /**
   * The DubberModel comes from MakeProvideFactory, given the adapter and the cached makeModel
   * provider.
   */
  private Provider<DubberModel> makeRepository;
  /**
   * The MessageView comes from the adapter alone. The presenter receives it as its second
   * argument.
   */
  private Provider<MessageView> makeView;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  /**
   * After the first get(), every inject call on this component receives the same presenter.
   */
  private Provider<MakePresenter> makePresenter;

  /**
   * Reached only through Builder.build(), which ensures neither argument is null.
   */
  private MakeComponentImpl(MakeAdapter2 makeAdapter, com.jess.arms.di.component.AppComponent appComponent) {
    initialize(makeAdapter, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call keeps the provider fields as they are at that moment. So cacheProvider,
   * gsonProvider and applicationProvider must be set before MakeModel_Factory.create, and
   * makeModel before MakeProvideFactory.create; reordering would hand null providers to the
   * factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MakeAdapter2 makeAdapter, final com.jess.arms.di.component.AppComponent appComponent) {
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The first get() runs the factory and stores the MakeModel, and later get() calls return the
    // stored one.
    this.makeModel =
        DoubleCheck.provider(
            MakeModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
    this.makeRepository =
        DoubleCheck.provider(MakeProvideFactory.create(makeAdapter, makeModel));
    // Depends only on makeAdapter, so its position only has to come before the presenter factory.
    this.makeView = DoubleCheck.provider(MakeViewProvideFactory.create(makeAdapter));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // applicationProvider is the same object the model factory received, and it is not a second
    // provider.
    this.makePresenter =
        DoubleCheck.provider(
            MakePresenter_Factory.create(
                makeRepository,
                makeView,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MakeActivity activity) {
    injectMakeActivity(activity);
  }

  /**
   * No provider is read during build(), so AppComponent methods are first called no earlier than
   * this point. Any failure while creating the presenter is thrown from inject rather than from
   * build().
   */
  private MakeActivity injectMakeActivity(MakeActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, makePresenter.get());
    return instance;
  }

  /**
   * Call both makeAdapter and appComponent, in either order, before build(). A repeated call
   * overwrites the earlier value.
   */
  public static final class Builder {
    private MakeAdapter2 makeAdapter;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public MakeComponent build() {
      // makeAdapter is checked before appComponent, so with both missing the message is
      // "com.jalsator.wzzyy.di.factory.MakeAdapter2 must be set".
      if (makeAdapter == null) {
        throw new IllegalStateException(MakeAdapter2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MakeComponentImpl(makeAdapter, appComponent);
    }

    public Builder makeAdapter(MakeAdapter2 makeAdapter) {
      // Null throws NullPointerException immediately. build() therefore only reports setters that
      // were skipped.
      this.makeAdapter = Preconditions.checkNotNull(makeAdapter);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() each time. A null result throws NullPointerException with the message
   * below.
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
   * Same pattern for appComponent.application(). Both the model factory and the presenter factory receive
   * this provider.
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
   * Same null-checked pass-through for appComponent.imageLoader(), and only MakePresenter_Factory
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
