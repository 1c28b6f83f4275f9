/*
 * Supplies the ActivityCarrier returned by RealPersonAdapter.getDelegate() as a Dagger Factory;
 * each get() goes through the static proxy and queries the adapter anew, keeping no state of its
 * own.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityCarrier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<ActivityCarrier> {
  private final RealPersonAdapter module;

  public SettingsFactory(RealPersonAdapter module) {
    this.module = module;
  }

  @Override
  public ActivityCarrier get() {
    return proxyProvideSettings(module);
  }

  public static SettingsFactory create(RealPersonAdapter module) {
    return new SettingsFactory(module);
  }

  public static ActivityCarrier proxyProvideSettings(RealPersonAdapter instance) {
    // A null from getDelegate() becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
