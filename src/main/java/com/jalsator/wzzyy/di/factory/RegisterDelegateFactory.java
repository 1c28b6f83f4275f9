/*
 * Supplies, as a Dagger Factory, the ActivityBinder that a RegisterModule exposes. get delegates
 * to the static proxy, which asks the module on every call and rejects a null result.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityBinder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterDelegateFactory implements Factory<ActivityBinder> {
  private final RegisterModule module;

  public RegisterDelegateFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public ActivityBinder get() {
    return proxyProvideRegisterDelegate(module);
  }

  public static RegisterDelegateFactory create(RegisterModule module) {
    return new RegisterDelegateFactory(module);
  }

  public static ActivityBinder proxyProvideRegisterDelegate(RegisterModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when getDelegate
    // returns null.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
