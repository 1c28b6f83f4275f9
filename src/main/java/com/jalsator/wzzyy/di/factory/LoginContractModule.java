/*
 * Supplies a UserApi by taking a LoginModel from the injected provider and passing it through
 * LoginModule.adapt.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.UserApi;
import com.jalsator.wzzyy.mvp.model.LoginModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginContractModule implements Factory<UserApi> {
  private final LoginModule module;
  private final Provider<LoginModel> modelProvider;

  public LoginContractModule(LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static LoginContractModule create(LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginContractModule(module, modelProvider);
  }

  public static UserApi provideLogin(LoginModule instance, LoginModel model) {
    // A null from adapt raises NullPointerException with this message; otherwise the LoginModel
    // itself is returned.
    return Preconditions.checkNotNull(instance.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserApi get() {
    // The provider is called on every get, so reuse of the LoginModel depends on its scoping.
    return provideLogin(module, modelProvider.get());
  }
}
