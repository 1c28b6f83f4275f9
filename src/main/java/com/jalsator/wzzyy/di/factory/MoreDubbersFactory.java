/*
 * Builds the VoiceModel binding: a MoreDubbersModel is fetched from the injected provider and
 * handed to MoreDubbersModule.provideMoreDubbers, which returns it as a VoiceModel.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.VoiceModel;
import com.jalsator.wzzyy.mvp.model.MoreDubbersModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MoreDubbersFactory implements Factory<VoiceModel> {
  private final MoreDubbersModule module;

  private final Provider<MoreDubbersModel> modelProvider;

  public MoreDubbersFactory(MoreDubbersModule module,
      Provider<MoreDubbersModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VoiceModel get() {
    // The provider is asked anew on each get(), so whether the model is reused follows that
    // provider's scope.
    return proxyProvideMoreDubbers(module, modelProvider.get());
  }

  public static MoreDubbersFactory create(MoreDubbersModule module,
      Provider<MoreDubbersModel> modelProvider) {
    return new MoreDubbersFactory(module, modelProvider);
  }

  public static VoiceModel proxyProvideMoreDubbers(MoreDubbersModule instance,
      MoreDubbersModel model) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMoreDubbers(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
