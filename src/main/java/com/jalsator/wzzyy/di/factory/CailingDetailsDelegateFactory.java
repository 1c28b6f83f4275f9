/*
 * Supplies the StatusView stored in a CailingDetailsModule as a Dagger Factory; get() forwards to
 * the static proxy, which reads the module's delegate on every call without caching it.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.StatusView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CailingDetailsDelegateFactory implements Factory<StatusView> {
  private final CailingDetailsModule module;

  public CailingDetailsDelegateFactory(CailingDetailsModule module) {
    this.module = module;
  }

  @Override
  public StatusView get() {
    return proxyProvideCailingDetailsDelegate(module);
  }

  public static CailingDetailsDelegateFactory create(CailingDetailsModule module) {
    return new CailingDetailsDelegateFactory(module);
  }

  public static StatusView proxyProvideCailingDetailsDelegate(CailingDetailsModule instance) {
    // checkNotNull throws NullPointerException with this message when the module was built with a
    // null delegate.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
