package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.RecyclerListView;
import com.jalsator.wzzyy.mvp.model.LongTextResultModel;
import com.jalsator.wzzyy.mvp.model.LongTextResultModel_Factory;
import com.jalsator.mvp.presenter.LongTextResultPresenter;
import com.jalsator.mvp.presenter.LongTextResultPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.LongTextResultActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the LongTextResultPresenter for LongTextResultActivity; here the view is handed straight
 * to the builder rather than coming from a module.
 */
public final class DaggerLongTextResultComponent implements LongTextResultComponent {
  private e.a.a_2<com.jess.arms.c.k> repositoryManagerProvider;

  private e.a.a_2<Gson> gsonProvider;

  private e.a.a_2<Application> applicationProvider;

  private e.a.a_2<LongTextResultModel> longTextResultModelProvider;

  private e.a.a_2<RecyclerListView> viewProvider;

  private e.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private e.a.a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private e.a.a_2<com.jess.arms.c.f_2> appManagerProvider;

  private e.a.a_2<LongTextResultPresenter> longTextResultPresenterProvider;

  /**
   * Private: reached only through build(), after both builder fields have been checked.
   */
  private DaggerLongTextResultComponent(com.jess.arms.a.a.a_2 appComponent, RecyclerListView view) {  initialize(appComponent, view);}

  public static LongTextResultComponent.Builder builder() {  return new Builder();}

  /**
   * Each create call reads the provider fields as they stand, so a provider must be assigned above
   * any call that takes it; otherwise null is passed in.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final RecyclerListView view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    this.longTextResultModelProvider =
        d.c.a_2.b(LongTextResultModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // viewProvider is built from the single view passed to the builder; no module supplies it.
    this.viewProvider = d.c.c_2.a(view);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new AppManagerProvider(appComponent);

    // the model provider is passed raw, as the presenter expects the contract's model type
    this.longTextResultPresenterProvider =
        d.c.a_2.b(
            LongTextResultPresenterFactory.create(
                (e.a.a_2) longTextResultModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(LongTextResultActivity activity) {
    injectLongTextResultActivity(activity);
  }

  /**
   * Takes a presenter from longTextResultPresenterProvider on each inject call and passes it, with
   * the activity, to com.jess.arms.base.b_2.a.
   */
  private LongTextResultActivity injectLongTextResultActivity(LongTextResultActivity instance) {
    com.jess.arms.base.b_2.a(instance, longTextResultPresenterProvider.get());
    return instance;
  }

  /**
   * Private, so callers see only the LongTextResultComponent.Builder interface that builder()
   * returns. Setters return this for chaining.
   */
  private static final class Builder implements LongTextResultComponent.Builder {
    private RecyclerListView view;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      d.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder view(RecyclerListView view) {
      d.c.d_2.a(view);
      this.view = view;
      return this;
    }

    /**
     * view and appComponent must both be set first; each is passed with its class to d.c.d_2.a.
     * Each build() returns a new component sharing the stored view and appComponent.
     */
    @Override
    public LongTextResultComponent build() {
      d.c.d_2.a(view, RecyclerListView.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerLongTextResultComponent(appComponent, view);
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
