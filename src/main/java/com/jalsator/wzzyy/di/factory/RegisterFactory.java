/*
 * Supplies a LoginModel2 that a RegisterModule builds from a RegisterModel. Each get pulls a value
 * from the model Provider, passes it to provideRegister and fails on a null result.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.LoginModel2;
import com.jalsator.wzzyy.mvp.model.RegisterModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegisterFactory implements Factory<LoginModel2> {
  private final RegisterModule module;

  private final Provider<RegisterModel> modelProvider;

  public RegisterFactory(RegisterModule module, Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginModel2 get() {
    // The RegisterModel is taken from the Provider on every call, so whether successive results
    // share one model depends on how that Provider is scoped.
    return proxyProvideRegister(module, modelProvider.get());
  }

  public static RegisterFactory create(RegisterModule module,
      Provider<RegisterModel> modelProvider) {
    return new RegisterFactory(module, modelProvider);
  }

  public static LoginModel2 proxyProvideRegister(RegisterModule instance, RegisterModel model) {
    // A null from provideRegister raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRegister(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
