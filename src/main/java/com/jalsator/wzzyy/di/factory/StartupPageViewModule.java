/*
 * Supplies the PlaceholderView stored in StartupPageModule, reading it through getDelegate each
 * time get runs.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.PlaceholderView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartupPageViewModule implements Factory<PlaceholderView> {
  private final StartupPageModule module;

  public StartupPageViewModule(StartupPageModule module) {
    this.module = module;
  }

  public static StartupPageViewModule create(StartupPageModule module) {
    return new StartupPageViewModule(module);
  }

  public static PlaceholderView provideView(StartupPageModule instance) {
    // If the module holds a null view, injection fails here with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlaceholderView get() {
    return provideView(module);
  }
}
