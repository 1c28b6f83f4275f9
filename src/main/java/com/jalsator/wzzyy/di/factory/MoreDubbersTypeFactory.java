/*
 * Produces a ProfileModel by taking a MoreDubbersTypeModel from modelProvider and routing it
 * through MoreDubbersTypeModule.provideMoreDubbersType, which returns that same instance typed as
 * ProfileModel.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ProfileModel;
import com.jalsator.wzzyy.mvp.model.MoreDubbersTypeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MoreDubbersTypeFactory implements Factory<ProfileModel> {
  private final MoreDubbersTypeModule module;

  private final Provider<MoreDubbersTypeModel> modelProvider;

  public MoreDubbersTypeFactory(MoreDubbersTypeModule module,
      Provider<MoreDubbersTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProfileModel get() {
    // The model is fetched before the module call on every request, and only its provider decides
    // whether instances are shared.
    return proxyProvideMoreDubbersType(module, modelProvider.get());
  }

  public static MoreDubbersTypeFactory create(MoreDubbersTypeModule module,
      Provider<MoreDubbersTypeModel> modelProvider) {
    return new MoreDubbersTypeFactory(module, modelProvider);
  }

  public static ProfileModel proxyProvideMoreDubbersType(MoreDubbersTypeModule instance,
      MoreDubbersTypeModel model) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideMoreDubbersType(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
