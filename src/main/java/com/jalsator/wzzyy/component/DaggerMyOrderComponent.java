/*
 * Supplies MyOrderActivity with its presenter from providers built over an AppComponent and a
 * MyOrderModule. Builder gathers and checks both inputs, the constructor wires providers through
 * initialize, and injectMyOrderActivity later resolves the presenter. App-level services are
 * fetched from AppComponent on each get. The model, the module's two products and the presenter
 * are created at most once per component.
 */
package com.jalsator.wzzyy.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalsator.wzzyy.contract.OrderAdapterView;
import com.jalsator.wzzyy.contract.OrderModel;
import com.jalsator.wzzyy.di.factory.MyOrderDelegateFactory;
import com.jalsator.wzzyy.di.factory.MyOrderFactory;
import com.jalsator.wzzyy.di.factory.MyOrderModule;
import com.jalsator.wzzyy.mvp.model.MyOrderModel;
import com.jalsator.wzzyy.mvp.model.MyOrderModel_Factory;
import com.jalsator.mvp.presenter.MyOrderPresenter;
import com.jalsator.mvp.presenter.MyOrderPresenterFactory;
import com.jalsator.wzzyy.mvp.ui.activity.MyOrderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyOrderComponent implements MyOrderComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MyOrderModel> myOrderModel;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<OrderModel> myOrderRepository;

  private Provider<OrderAdapterView> myOrderDataSource;

  private Provider<MyOrderPresenter> myOrderPresenter;

  /**
   * Only Builder.build calls this, after confirming both arguments are set.
   */
  private DaggerMyOrderComponent(MyOrderModule myOrderModule, AppComponent appComponent) {
    initialize(myOrderModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers without creating anything, because the anonymous providers query
   * appComponent only inside get and DoubleCheck.provider waits for the first get. Each factory
   * reads the fields at the moment it is called, so those fields must already be assigned or the
   * factory keeps null.
   */
  private void initialize(final MyOrderModule myOrderModule, final AppComponent appComponent) {

    // Re-queries appComponent on each get and throws NullPointerException on a null result rather
    // than passing null to the model.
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

    // The first get builds the model from the repository manager, Gson and application providers;
    // later gets from this component return that same model.
    this.myOrderModel =
        DoubleCheck.provider(
            MyOrderModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Null-checked pass-through like the others, consumed only by the presenter.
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

    // Combines the module with the single-instance model, so the repository and presenter use the
    // same model.
    this.myOrderRepository =
        DoubleCheck.provider(
            MyOrderFactory.create(myOrderModule, myOrderModel));

    // Built from the module with no app-level input.
    this.myOrderDataSource =
        DoubleCheck.provider(MyOrderDelegateFactory.create(myOrderModule));

    // Held once per component, so every injectMyOrderActivity call on this component receives the
    // same presenter.
    this.myOrderPresenter =
        DoubleCheck.provider(
            MyOrderPresenterFactory.create(
                myOrderRepository,
                myOrderDataSource,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void injectMyOrderActivity(MyOrderActivity myOrderActivity) {
    injectMyOrderActivity2(myOrderActivity);
  }

  /**
   * Returns the instance it was given. Its first call creates the presenter chain, so a null from
   * AppComponent throws here.
   */
  private MyOrderActivity injectMyOrderActivity2(MyOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, myOrderPresenter.get());
    return instance;
  }

  public static final class Builder {
    private MyOrderModule myOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing input. Each build produces a new component
     * whose single-instance objects are not shared with other components.
     */
    public MyOrderComponent build() {
      if (myOrderModule == null) {
        throw new IllegalStateException(MyOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyOrderComponent(myOrderModule, appComponent);
    }

    /**
     * Preconditions.checkNotNull rejects null right away; a repeated call replaces the stored
     * module.
     */
    public Builder myOrderModule(MyOrderModule myOrderModule) {
      this.myOrderModule = Preconditions.checkNotNull(myOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
