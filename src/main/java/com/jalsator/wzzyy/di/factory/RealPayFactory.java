/*
 * Provides a RealPayModel2 by pulling a RealPayModel from the injected provider and handing it to
 * RealPayModule.provideRealPay, which returns that same object typed as RealPayModel2.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.RealPayModel2;
import com.jalsator.wzzyy.mvp.model.RealPayModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RealPayFactory implements Factory<RealPayModel2> {
  private final RealPayModule module;

  private final Provider<RealPayModel> modelProvider;

  public RealPayFactory(RealPayModule module, Provider<RealPayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RealPayModel2 get() {
    // The provider runs on each request, so whether the model is shared depends on its scope.
    return proxyProvideRealPay(module, modelProvider.get());
  }

  public static RealPayFactory create(RealPayModule module,
      Provider<RealPayModel> modelProvider) {
    return new RealPayFactory(module, modelProvider);
  }

  public static RealPayModel2 proxyProvideRealPay(RealPayModule instance, RealPayModel model) {
    // A null from provideRealPay throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideRealPay(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
