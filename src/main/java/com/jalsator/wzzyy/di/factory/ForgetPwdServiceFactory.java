/*
 * Supplies the ActivityHandleView that ForgetPwdModule's getDelegate returns; get() goes through
 * the static provideView, so both ways of asking share its non-null check.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityHandleView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdServiceFactory implements Factory<ActivityHandleView> {
  private final ForgetPwdModule module;

  public ForgetPwdServiceFactory(ForgetPwdModule module) {
    this.module = module;
  }

  /**
   * Only wraps the module; getDelegate is not called until get() or provideView runs.
   */
  public static ForgetPwdServiceFactory provideForgetPwdService(ForgetPwdModule module) {
    return new ForgetPwdServiceFactory(module);
  }

  /**
   * A null from getDelegate throws NullPointerException here, so injection fails at once instead of
   * handing null on.
   */
  public static ActivityHandleView provideView(ForgetPwdModule instance) {
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityHandleView get() {
    // Nothing is cached here, so every get() calls getDelegate again.
    return provideView(module);
  }
}
