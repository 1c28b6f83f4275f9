/*
 * Dagger Factory yielding the FragmentHostView stored in a MoreDubbersTypeModule; get() delegates
 * to the static proxy, which reads the module's delegate each time without caching, so all callers
 * see that one stored object.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.FragmentHostView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreDubbersTypeDelegateFactory implements Factory<FragmentHostView> {
  private final MoreDubbersTypeModule module;

  public MoreDubbersTypeDelegateFactory(MoreDubbersTypeModule module) {
    this.module = module;
  }

  @Override
  public FragmentHostView get() {
    return proxyProvideMoreDubbersTypeDelegate(module);
  }

  public static MoreDubbersTypeDelegateFactory create(MoreDubbersTypeModule module) {
    return new MoreDubbersTypeDelegateFactory(module);
  }

  public static FragmentHostView proxyProvideMoreDubbersTypeDelegate(MoreDubbersTypeModule instance) {
    // A null delegate raises NullPointerException here.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
