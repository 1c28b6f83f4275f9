/*
 * Supplies a PaymentModel by taking a StartupPageActivityModel from the injected provider and
 * passing it through StartupPageModule.adapt.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.PaymentModel;
import com.jalsator.wzzyy.mvp.model.StartupPageActivityModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StartupPageContractModule implements Factory<PaymentModel> {
  private final StartupPageModule module;
  private final Provider<StartupPageActivityModel> modelProvider;

  public StartupPageContractModule(StartupPageModule module,
      Provider<StartupPageActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Same as calling the constructor; the provider is stored, not called, until get runs.
   */
  public static StartupPageContractModule create(StartupPageModule module,
      Provider<StartupPageActivityModel> modelProvider) {
    return new StartupPageContractModule(module, modelProvider);
  }

  public static PaymentModel provideStartupPage(StartupPageModule instance,
      StartupPageActivityModel model) {
    // A null from adapt becomes a NullPointerException with this message; otherwise the model
    // object itself is returned.
    return Preconditions.checkNotNull(instance.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentModel get() {
    // Each get asks the provider again, so sharing depends on its scope.
    return provideStartupPage(module, modelProvider.get());
  }
}
