/*
 * Gives WebViewActivity a WebViewPresenter built from AppComponent services, a cached WebViewModel
 * and the WebPageView passed to the builder. initialize first creates the AppComponent-backed
 * providers, then the model and its reuse as the SimpleModel provider. After those come the view
 * binding and, last, the presenter, each after the providers it takes. inject sets that presenter
 * as the activity's mPresenter, and build() requires both the view and the AppComponent.
 */
package com.jalsator.wzzyy.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jalsator.wzzyy.component.WebViewComponent;
import com.jalsator.wzzyy.contract.SimpleModel;
import com.jalsator.wzzyy.contract.WebPageView;
import com.jalsator.wzzyy.mvp.model.WebViewModel;
import com.jalsator.wzzyy.mvp.model.WebViewModel_Factory;
import com.jalsator.mvp.presenter.WebViewPresenter;
import com.jalsator.mvp.presenter.WebViewPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.WebViewActivity;
import dagger.internal.InstanceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects WebViewActivity for WebViewComponent. The view is bound as given (an instance binding),
 * and WebViewModel serves directly as the SimpleModel.
 */
public final class DaggerWebViewComponent implements WebViewComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck: the first get() creates the WebViewModel and later calls return it.
   */
  private Provider<WebViewModel> modelProvider;

  /**
   * Holds the same object as modelProvider under the SimpleModel type, so no second model is
   * created and the presenter gets the cached WebViewModel.
   */
  private Provider<SimpleModel> contractModelProvider;

  private Provider<WebPageView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so each inject on one component hands out the same presenter.
   */
  private Provider<WebViewPresenter> presenterProvider;

  /**
   * Private; build() is the only caller, after checking both values.
   */
  private DaggerWebViewComponent(WebPageView webPageView, AppComponent appComponent) {
    this.initialize(webPageView, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Pulls the presenter from presenterProvider and stores it through BaseActivity_MembersInjector,
   * then returns the same activity it was given.
   */
  private WebViewActivity injectActivity(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WebViewActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each create call captures provider fields as they are at that moment, so a field must be
   * assigned before any line that passes it; presenterProvider comes last because it takes six of
   * them.
   */
  private void initialize(WebPageView webPageView, AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider = DoubleCheck.provider(WebViewModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Unchecked raw cast: get() on it returns whatever modelProvider returns.
    this.contractModelProvider = (Provider) modelProvider;
    // InstanceFactory returns the stored webPageView on every get().
    this.viewProvider = InstanceFactory.create(webPageView);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.presenterProvider = DoubleCheck.provider(WebViewPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Collects the view and the AppComponent; setters throw NullPointerException on null and return
   * this for chaining.
   */
  public static final class Builder implements WebViewComponent.Builder {
    private WebPageView webPageView;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder setModule(WebPageView webPageView) {
      this.webPageView = Preconditions.checkNotNull(webPageView);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WebViewComponent build() {
      // A missing value throws IllegalStateException naming its class; the view is checked first.
      Preconditions.checkBuilderRequirement(webPageView, WebPageView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWebViewComponent(webPageView, appComponent);
    }
  }

  /**
   * Like the five classes below, forwards one AppComponent method on every get() with no caching
   * and throws NullPointerException if that method returns null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  /**
   * Read by both the model factory and the presenter factory.
   */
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
