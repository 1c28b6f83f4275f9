/*
 * Exposes the OrderAdapterView held by a MyOrderModule as a Dagger Factory; get() forwards to the
 * static proxy, which reads the delegate on each call and stores nothing.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.OrderAdapterView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderDelegateFactory implements Factory<OrderAdapterView> {
  private final MyOrderModule module;

  public MyOrderDelegateFactory(MyOrderModule module) {
    this.module = module;
  }

  @Override
  public OrderAdapterView get() {
    return proxyProvideMyOrderDelegate(module);
  }

  public static MyOrderDelegateFactory create(MyOrderModule module) {
    return new MyOrderDelegateFactory(module);
  }

  public static OrderAdapterView proxyProvideMyOrderDelegate(MyOrderModule instance) {
    // Throws NullPointerException with this message if the delegate is null.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
