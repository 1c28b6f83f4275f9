/*
 * Exposes the ActivityAccessor held by a RealPayModule as a Dagger Factory; get() forwards to the
 * static proxy, which reads the delegate afresh on each call and caches nothing.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityAccessor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealPayDelegateFactory implements Factory<ActivityAccessor> {
  private final RealPayModule module;

  public RealPayDelegateFactory(RealPayModule module) {
    this.module = module;
  }

  @Override
  public ActivityAccessor get() {
    return proxyProvideRealPayDelegate(module);
  }

  public static RealPayDelegateFactory create(RealPayModule module) {
    return new RealPayDelegateFactory(module);
  }

  public static ActivityAccessor proxyProvideRealPayDelegate(RealPayModule instance) {
    // A null delegate raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
