/*
 * Dagger Factory that returns the PlayerView obtained from RealDetailsAdapter.getDelegate(); get()
 * and the static proxy ask the adapter on every call and hold no other state.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.PlayerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<PlayerView> {
  private final RealDetailsAdapter module;

  public ServiceFactory(RealDetailsAdapter module) {
    this.module = module;
  }

  @Override
  public PlayerView get() {
    return proxyProvideService(module);
  }

  public static ServiceFactory create(RealDetailsAdapter module) {
    return new ServiceFactory(module);
  }

  public static PlayerView proxyProvideService(RealDetailsAdapter instance) {
    // A null from getDelegate() throws NullPointerException.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
