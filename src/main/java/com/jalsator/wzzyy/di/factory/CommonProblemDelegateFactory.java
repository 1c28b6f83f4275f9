/*
 * Exposes the ErrorView held by a CommonProblemModule as a Dagger Factory; each get() call goes
 * through the static proxy, which reads the delegate afresh, so all callers receive the module's
 * one stored object.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ErrorView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonProblemDelegateFactory implements Factory<ErrorView> {
  private final CommonProblemModule module;

  public CommonProblemDelegateFactory(CommonProblemModule module) {
    this.module = module;
  }

  @Override
  public ErrorView get() {
    return proxyProvideCommonProblemDelegate(module);
  }

  public static CommonProblemDelegateFactory create(CommonProblemModule module) {
    return new CommonProblemDelegateFactory(module);
  }

  public static ErrorView proxyProvideCommonProblemDelegate(CommonProblemModule instance) {
    // Throws NullPointerException if that delegate is null.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
