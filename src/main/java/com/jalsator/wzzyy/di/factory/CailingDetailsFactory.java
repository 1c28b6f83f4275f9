/*
 * Builds the AccountModel binding: get() first pulls a CailingDetailsModel from the injected
 * provider, then passes it through CailingDetailsModule.provideCailingDetails, which hands the
 * same object back typed as AccountModel.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.AccountModel;
import com.jalsator.wzzyy.mvp.model.CailingDetailsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CailingDetailsFactory implements Factory<AccountModel> {
  private final CailingDetailsModule module;

  private final Provider<CailingDetailsModel> modelProvider;

  public CailingDetailsFactory(CailingDetailsModule module,
      Provider<CailingDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountModel get() {
    // Calls modelProvider.get() on every request, so whether callers share one model depends on
    // that provider's scope.
    return proxyProvideCailingDetails(module, modelProvider.get());
  }

  public static CailingDetailsFactory create(CailingDetailsModule module,
      Provider<CailingDetailsModel> modelProvider) {
    return new CailingDetailsFactory(module, modelProvider);
  }

  public static AccountModel proxyProvideCailingDetails(CailingDetailsModule instance,
      CailingDetailsModel model) {
    // A null result raises NullPointerException here rather than reaching the consumer.
    return Preconditions.checkNotNull(instance.provideCailingDetails(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
