/*
 * Supplies the RingAdapterView stored in SettingRingModule, reading it through getDelegate every
 * time get is called.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.RingAdapterView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingRingViewFactory implements Factory<RingAdapterView> {
  private final SettingRingModule module;

  public SettingRingViewFactory(SettingRingModule module) {
    this.module = module;
  }

  public static SettingRingViewFactory create(SettingRingModule module) {
    return new SettingRingViewFactory(module);
  }

  public static RingAdapterView provideView(SettingRingModule instance) {
    // If the module was built with a null view, this throws NullPointerException at injection time
    // instead of returning null.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RingAdapterView get() {
    return provideView(module);
  }
}
