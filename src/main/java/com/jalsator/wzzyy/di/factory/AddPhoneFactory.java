/*
 * Supplies a CrbtModel by taking an AddPhoneModel from the injected provider and passing it
 * through AddPhoneModule.adapt.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.CrbtModel;
import com.jalsator.wzzyy.mvp.model.AddPhoneModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddPhoneFactory implements Factory<CrbtModel> {
  private final AddPhoneModule module;
  private final Provider<AddPhoneModel> modelProvider;

  public AddPhoneFactory(AddPhoneModule module, Provider<AddPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static AddPhoneFactory create(AddPhoneModule module, Provider<AddPhoneModel> modelProvider) {
    return new AddPhoneFactory(module, modelProvider);
  }

  public static CrbtModel provideAddPhone(AddPhoneModule instance, AddPhoneModel model) {
    // A null from adapt becomes a NullPointerException with this message; otherwise the same model
    // object comes back.
    return Preconditions.checkNotNull(instance.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CrbtModel get() {
    // The provider is asked again on each call, so reuse of the model depends on that provider.
    return provideAddPhone(module, modelProvider.get());
  }
}
