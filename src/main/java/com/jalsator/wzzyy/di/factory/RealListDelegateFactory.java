/*
 * Supplies the RealListView stored in a RealListModule; get() routes through the static proxy,
 * which reads the module's delegate on every call, so each request returns that one stored object.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.RealListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealListDelegateFactory implements Factory<RealListView> {
  private final RealListModule module;

  public RealListDelegateFactory(RealListModule module) {
    this.module = module;
  }

  @Override
  public RealListView get() {
    return proxyProvideRealListDelegate(module);
  }

  public static RealListDelegateFactory create(RealListModule module) {
    return new RealListDelegateFactory(module);
  }

  public static RealListView proxyProvideRealListDelegate(RealListModule instance) {
    // Fails with NullPointerException on a null delegate.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
