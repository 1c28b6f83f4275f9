/*
 * Builds the DubbingPlayerModel binding: a RealListModel from modelProvider goes to
 * RealListModule.provideRealList, which returns it unchanged under the DubbingPlayerModel type.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.DubbingPlayerModel;
import com.jalsator.wzzyy.mvp.model.RealListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RealListFactory implements Factory<DubbingPlayerModel> {
  private final RealListModule module;

  private final Provider<RealListModel> modelProvider;

  public RealListFactory(RealListModule module, Provider<RealListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DubbingPlayerModel get() {
    // Fetches a model on every call, so the provider's scope decides whether callers share it.
    return proxyProvideRealList(module, modelProvider.get());
  }

  public static RealListFactory create(RealListModule module,
      Provider<RealListModel> modelProvider) {
    return new RealListFactory(module, modelProvider);
  }

  public static DubbingPlayerModel proxyProvideRealList(RealListModule instance,
      RealListModel model) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideRealList(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
