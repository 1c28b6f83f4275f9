/*
 * Supplies a MusicTemplateModel by taking a HomeModel from the injected provider and passing it
 * through HomeModule.adapt.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.MusicTemplateModel;
import com.jalsator.wzzyy.mvp.model.HomeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeContractModule implements Factory<MusicTemplateModel> {
  private final HomeModule module;
  private final Provider<HomeModel> modelProvider;

  public HomeContractModule(HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static HomeContractModule create(HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomeContractModule(module, modelProvider);
  }

  public static MusicTemplateModel provideHome(HomeModule instance, HomeModel model) {
    // Throws NullPointerException with this message if adapt yields null; otherwise the HomeModel
    // itself is returned.
    return Preconditions.checkNotNull(instance.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MusicTemplateModel get() {
    // The model provider is consulted on every get, so instance reuse follows that provider's
    // scoping.
    return provideHome(module, modelProvider.get());
  }
}
