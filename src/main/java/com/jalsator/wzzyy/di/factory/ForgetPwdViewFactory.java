/*
 * Supplies a PasswordResetModel by asking ForgetPwdModule to turn a ForgetPwdModel into it;
 * nothing is cached, so each get() pulls a model from modelProvider and calls the module again.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.PasswordResetModel;
import com.jalsator.wzzyy.mvp.model.ForgetPwdModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the screen's model (not its view) through ForgetPwdModule.provideForgetPwd.
 */
public final class ForgetPwdViewFactory implements Factory<PasswordResetModel> {
  private final ForgetPwdModule module;

  private final Provider<ForgetPwdModel> modelProvider;

  public ForgetPwdViewFactory(ForgetPwdModule module, Provider<ForgetPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PasswordResetModel get() {
    // A null result from provideForgetPwd throws NullPointerException here rather than reaching
    // the caller.
    return Preconditions.checkNotNull(module.provideForgetPwd(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static ForgetPwdViewFactory provideForgetPwdView(ForgetPwdModule module,
      Provider<ForgetPwdModel> modelProvider) {
    return new ForgetPwdViewFactory(module, modelProvider);
  }
}
