/*
 * Supplies the ImageListView held by HomeModule, fetching it through getDelegate on each get call.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ImageListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewModule implements Factory<ImageListView> {
  private final HomeModule module;

  public HomeViewModule(HomeModule module) {
    this.module = module;
  }

  public static HomeViewModule create(HomeModule module) {
    return new HomeViewModule(module);
  }

  public static ImageListView provideView(HomeModule instance) {
    // A null view in the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ImageListView get() {
    return provideView(module);
  }
}
