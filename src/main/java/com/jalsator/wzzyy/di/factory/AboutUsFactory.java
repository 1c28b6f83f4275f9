/*
 * Supplies a CommonModel by taking an AboutUsModel from the injected provider and passing it
 * through AboutUsModule.adapt.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.CommonModel;
import com.jalsator.wzzyy.mvp.model.AboutUsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AboutUsFactory implements Factory<CommonModel> {
  private final AboutUsModule module;
  private final Provider<AboutUsModel> modelProvider;

  public AboutUsFactory(AboutUsModule module, Provider<AboutUsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static AboutUsFactory create(AboutUsModule module, Provider<AboutUsModel> modelProvider) {
    return new AboutUsFactory(module, modelProvider);
  }

  public static CommonModel provideAboutUs(AboutUsModule instance, AboutUsModel model) {
    // A null from adapt becomes a NullPointerException with this message; otherwise the model
    // object itself is returned.
    return Preconditions.checkNotNull(instance.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommonModel get() {
    // The provider is queried on each call, so whether the same model is reused depends on that
    // provider's scoping.
    return provideAboutUs(module, modelProvider.get());
  }
}
