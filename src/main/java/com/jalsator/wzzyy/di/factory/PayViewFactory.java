/*
 * Supplies the ActivityView2 held by PayModule, fetching it through getDelegate on each get.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayViewFactory implements Factory<ActivityView2> {
  private final PayModule module;

  public PayViewFactory(PayModule module) {
    this.module = module;
  }

  public static PayViewFactory create(PayModule module) {
    return new PayViewFactory(module);
  }

  public static ActivityView2 provideView(PayModule instance) {
    // A null view in the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityView2 get() {
    return provideView(module);
  }
}
