/*
 * Provides an OrderModel: get() pulls a MyOrderModel from the injected provider and passes it to
 * MyOrderModule.provideMyOrder, which returns the same object as an OrderModel.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.OrderModel;
import com.jalsator.wzzyy.mvp.model.MyOrderModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyOrderFactory implements Factory<OrderModel> {
  private final MyOrderModule module;

  private final Provider<MyOrderModel> modelProvider;

  public MyOrderFactory(MyOrderModule module, Provider<MyOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderModel get() {
    // modelProvider.get() runs on every request, so whether callers share a model depends on that
    // provider's scope.
    return proxyProvideMyOrder(module, modelProvider.get());
  }

  public static MyOrderFactory create(MyOrderModule module,
      Provider<MyOrderModel> modelProvider) {
    return new MyOrderFactory(module, modelProvider);
  }

  public static OrderModel proxyProvideMyOrder(MyOrderModule instance, MyOrderModel model) {
    // A null return is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.provideMyOrder(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
