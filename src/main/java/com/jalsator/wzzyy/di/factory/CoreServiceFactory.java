/*
 * Dagger Factory that returns the ActivityScreenView obtained from UserAdapter.getDelegate();
 * get() and the static proxy query the module on each call and keep nothing themselves.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityScreenView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreServiceFactory implements Factory<ActivityScreenView> {
  private final UserAdapter module;

  public CoreServiceFactory(UserAdapter module) {
    this.module = module;
  }

  @Override
  public ActivityScreenView get() {
    return proxyProvideCoreService(module);
  }

  public static CoreServiceFactory create(UserAdapter module) {
    return new CoreServiceFactory(module);
  }

  public static ActivityScreenView proxyProvideCoreService(UserAdapter instance) {
    // A null from getDelegate() is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
