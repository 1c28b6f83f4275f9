/*
 * Supplies the DialogView stored in a MoreDubbersModule; get() forwards to the static proxy, which
 * re-reads the delegate on each call and caches nothing, so every request yields the same object.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.DialogView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreDubbersDelegateFactory implements Factory<DialogView> {
  private final MoreDubbersModule module;

  public MoreDubbersDelegateFactory(MoreDubbersModule module) {
    this.module = module;
  }

  @Override
  public DialogView get() {
    return proxyProvideMoreDubbersDelegate(module);
  }

  public static MoreDubbersDelegateFactory create(MoreDubbersModule module) {
    return new MoreDubbersDelegateFactory(module);
  }

  public static DialogView proxyProvideMoreDubbersDelegate(MoreDubbersModule instance) {
    // Fails with NullPointerException when the delegate is null.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
