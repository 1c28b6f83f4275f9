/*
 * Supplies the ActivityHolderView that was passed to AboutUsModule's constructor, reading it back
 * through getDelegate on each get.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityHolderView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutUsViewFactory implements Factory<ActivityHolderView> {
  private final AboutUsModule module;

  public AboutUsViewFactory(AboutUsModule module) {
    this.module = module;
  }

  public static AboutUsViewFactory create(AboutUsModule module) {
    return new AboutUsViewFactory(module);
  }

  public static ActivityHolderView provideView(AboutUsModule instance) {
    // If the module was built with a null view, this throws NullPointerException at injection time
    // rather than returning null.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityHolderView get() {
    return provideView(module);
  }
}
