/*
 * Supplies a DubbingModel by taking a SettingRingModel from the injected provider and passing it
 * through SettingRingModule.adapt.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.DubbingModel;
import com.jalsator.wzzyy.mvp.model.SettingRingModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingRingFactory implements Factory<DubbingModel> {
  private final SettingRingModule module;
  private final Provider<SettingRingModel> modelProvider;

  public SettingRingFactory(SettingRingModule module, Provider<SettingRingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SettingRingFactory create(SettingRingModule module, Provider<SettingRingModel> modelProvider) {
    return new SettingRingFactory(module, modelProvider);
  }

  public static DubbingModel provideSettingRing(SettingRingModule instance,
      SettingRingModel model) {
    // A null from adapt becomes a NullPointerException with this message; otherwise the
    // SettingRingModel itself comes back.
    return Preconditions.checkNotNull(instance.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DubbingModel get() {
    // The provider is asked on each get, so whether one SettingRingModel is shared depends on that
    // provider's scoping.
    return provideSettingRing(module, modelProvider.get());
  }
}
