/*
 * Supplies a PayModel2 by taking a PayModel from the injected provider and passing it through
 * PayModule.adapt.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.PayModel2;
import com.jalsator.wzzyy.mvp.model.PayModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PayFactory implements Factory<PayModel2> {
  private final PayModule module;
  private final Provider<PayModel> modelProvider;

  public PayFactory(PayModule module, Provider<PayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PayFactory create(PayModule module, Provider<PayModel> modelProvider) {
    return new PayFactory(module, modelProvider);
  }

  public static PayModel2 providePay(PayModule instance, PayModel model) {
    // A null from adapt raises NullPointerException with this message; otherwise the PayModel
    // itself is returned.
    return Preconditions.checkNotNull(instance.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PayModel2 get() {
    // Queries the provider on every call, so reuse depends on its scope.
    return providePay(module, modelProvider.get());
  }
}
