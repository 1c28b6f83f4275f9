/*
 * Supplies the TipView stored in OrderListModule, reading it through getDelegate each time get is
 * called.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.TipView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListViewModule implements Factory<TipView> {
  private final OrderListModule module;

  public OrderListViewModule(OrderListModule module) {
    this.module = module;
  }

  public static OrderListViewModule create(OrderListModule module) {
    return new OrderListViewModule(module);
  }

  public static TipView provideView(OrderListModule instance) {
    // A module built with a null TipView makes this throw NullPointerException rather than inject
    // null.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TipView get() {
    return provideView(module);
  }
}
