package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalsator.wzzyy.contract.ActivityHostView;
import com.jalsator.wzzyy.contract.TextPayContract;
import com.jalsator.wzzyy.di.factory.ProvideXFactory;
import com.jalsator.wzzyy.di.factory.TextPayAdapter;
import com.jalsator.wzzyy.di.factory.TextPayProvideFactory;
import com.jalsator.wzzyy.mvp.model.TextPayModel;
import com.jalsator.wzzyy.mvp.model.TextPayModel_Factory;
import com.jalsator.mvp.presenter.TextPayPresenter;
import com.jalsator.mvp.presenter.TextPayPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.TextPayActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the TextPayPresenter for TextPayActivity from a TextPayAdapter module plus appComponent,
 * which supplies every shared dependency.
 */
public final class DaggerTextPayComponent implements TextPayActivityComponent {
  private e.a.a_2<com.jess.arms.c.k> repositoryManagerProvider;

  private e.a.a_2<Gson> gsonProvider;

  private e.a.a_2<Application> applicationProvider;

  private e.a.a_2<TextPayModel> textPayModelProvider;

  private e.a.a_2<TextPayContract> textPayProvider;

  private e.a.a_2<ActivityHostView> textPayViewProvider;

  private e.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private e.a.a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private e.a.a_2<com.jess.arms.c.f_2> appManagerProvider;

  private e.a.a_2<TextPayPresenter> textPayPresenterProvider;

  /**
   * Private: builder() then build() is the only way in, so both arguments have already passed the
   * builder's checks.
   */
  private DaggerTextPayComponent(TextPayAdapter textPayModule, com.jess.arms.a.a.a_2 appComponent) {  initialize(textPayModule, appComponent);}

  public static Builder builder() {  return new Builder();}

  /**
   * Order matters. Each create call reads the provider fields as they stand at that moment, so any
   * provider passed as an argument must be assigned above that call, or null goes in.
   */
  private void initialize(final TextPayAdapter textPayModule, final com.jess.arms.a.a.a_2 appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    this.textPayModelProvider =
        d.c.a_2.b(TextPayModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    this.textPayProvider =
        d.c.a_2.b(TextPayProvideFactory.create(textPayModule, textPayModelProvider));

    // Uses the same textPayModule instance as textPayProvider above.
    this.textPayViewProvider = d.c.a_2.b(ProvideXFactory.create(textPayModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new AppManagerProvider(appComponent);

    // Arguments are positional; keep them in the order TextPayPresenterFactory.create declares.
    this.textPayPresenterProvider =
        d.c.a_2.b(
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
   * to com.jess.arms.base.b_2.a.
   */
  private TextPayActivity injectTextPayActivity(TextPayActivity instance) {
    com.jess.arms.base.b_2.a(instance, textPayPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the module and appComponent until build(); setters return this so calls can be chained.
   */
  public static final class Builder {
    private TextPayAdapter textPayModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * Both setters must have run first; each field is passed with its class to d.c.d_2.a. A second
     * build() gives a new component sharing the same module and appComponent.
     */
    public TextPayActivityComponent build() {
      d.c.d_2.a(textPayModule, TextPayAdapter.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerTextPayComponent(textPayModule, appComponent);
    }

    public Builder setTextPayModule(TextPayAdapter textPayModule) {
      d.c.d_2.a(textPayModule);
      this.textPayModule = textPayModule;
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
