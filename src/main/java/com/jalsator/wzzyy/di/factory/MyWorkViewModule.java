/*
 * Supplies the LoadErrorView that MyWorkModule returns from getView, asking the module again on
 * every get.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.LoadErrorView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWorkViewModule implements Factory<LoadErrorView> {
  private final MyWorkModule module;

  public MyWorkViewModule(MyWorkModule module) {
    this.module = module;
  }

  public static MyWorkViewModule create(MyWorkModule module) {
    return new MyWorkViewModule(module);
  }

  public static LoadErrorView provideView(MyWorkModule instance) {
    // A null from getView is rejected with a NullPointerException carrying this message, so null
    // is never injected.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoadErrorView get() {
    return provideView(module);
  }
}
