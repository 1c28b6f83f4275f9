/*
 * Produces the SettingModel binding by taking a CailingTemplateModel from the injected provider
 * and routing it through CailingTemplateModule.provideCailingTemplate, which returns that same
 * instance under the SettingModel type.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.SettingModel;
import com.jalsator.wzzyy.mvp.model.CailingTemplateModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CailingTemplateFactory implements Factory<SettingModel> {
  private final CailingTemplateModule module;

  private final Provider<CailingTemplateModel> modelProvider;

  public CailingTemplateFactory(CailingTemplateModule module,
      Provider<CailingTemplateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingModel get() {
    // The provider is queried per call, so whether the model is fresh or shared depends on the
    // provider's own scoping.
    return proxyProvideCailingTemplate(module, modelProvider.get());
  }

  public static CailingTemplateFactory create(CailingTemplateModule module,
      Provider<CailingTemplateModel> modelProvider) {
    return new CailingTemplateFactory(module, modelProvider);
  }

  public static SettingModel proxyProvideCailingTemplate(CailingTemplateModule instance,
      CailingTemplateModel model) {
    // Rejects a null return with NullPointerException carrying the given message.
    return Preconditions.checkNotNull(instance.provideCailingTemplate(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
