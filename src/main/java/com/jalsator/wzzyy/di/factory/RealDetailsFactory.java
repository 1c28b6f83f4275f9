/*
 * Produces a PlayerInfoModel by fetching a RealDetailsModel from the injected provider and passing
 * it to RealDetailsAdapter.adaptRealDetails, whose return value becomes the binding.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.PlayerInfoModel;
import com.jalsator.wzzyy.mvp.model.RealDetailsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RealDetailsFactory implements Factory<PlayerInfoModel> {
  private final RealDetailsAdapter module;

  private final Provider<RealDetailsModel> modelProvider;

  public RealDetailsFactory(RealDetailsAdapter module,
      Provider<RealDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlayerInfoModel get() {
    // The provider is queried on each get() before the adapter call, so whether the model is
    // reused follows the provider's scope.
    return proxyProvideRealDetails(module, modelProvider.get());
  }

  public static RealDetailsFactory create(RealDetailsAdapter module,
      Provider<RealDetailsModel> modelProvider) {
    return new RealDetailsFactory(module, modelProvider);
  }

  public static PlayerInfoModel proxyProvideRealDetails(RealDetailsAdapter instance,
      RealDetailsModel model) {
    // A null from adaptRealDetails throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.adaptRealDetails(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
