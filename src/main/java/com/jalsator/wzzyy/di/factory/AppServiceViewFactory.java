package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityHandleView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped provider: every get() asks the module for its view again and hands back whatever it
 * returns.
 */
public final class AppServiceViewFactory implements Factory<ActivityHandleView> {
  private final AppServiceModule module;

  public AppServiceViewFactory(AppServiceModule module) {
    this.module = module;
  }

  public static AppServiceViewFactory create(AppServiceModule module) {
    return new AppServiceViewFactory(module);
  }

  /**
   * A null from getView throws NullPointerException here, so injection fails at once instead of
   * handing null on.
   */
  public static ActivityHandleView provideView(AppServiceModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityHandleView get() {
    return provideView(module);
  }
}
