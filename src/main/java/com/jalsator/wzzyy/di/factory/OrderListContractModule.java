/*
 * Supplies a PayOrderModel by taking an OrderListModel from the injected provider and passing it
 * through OrderListModule.adapt.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.PayOrderModel;
import com.jalsator.wzzyy.mvp.model.OrderListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderListContractModule implements Factory<PayOrderModel> {
  private final OrderListModule module;
  private final Provider<OrderListModel> modelProvider;

  public OrderListContractModule(OrderListModule module, Provider<OrderListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it neither calls the provider nor checks its
   * arguments.
   */
  public static OrderListContractModule create(OrderListModule module,
      Provider<OrderListModel> modelProvider) {
    return new OrderListContractModule(module, modelProvider);
  }

  public static PayOrderModel provideOrderList(OrderListModule instance, OrderListModel model) {
    // A null from adapt becomes a NullPointerException with this message; otherwise the
    // OrderListModel itself comes back.
    return Preconditions.checkNotNull(instance.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PayOrderModel get() {
    return provideOrderList(module, modelProvider.get());
  }
}
