/*
 * Provides a CommonProblemModel2 by obtaining a CommonProblemModel from modelProvider and passing
 * it to CommonProblemModule.provideCommonProblem, which returns the argument itself typed as
 * CommonProblemModel2.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.CommonProblemModel2;
import com.jalsator.wzzyy.mvp.model.CommonProblemModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommonProblemFactory implements Factory<CommonProblemModel2> {
  private final CommonProblemModule module;

  private final Provider<CommonProblemModel> modelProvider;

  public CommonProblemFactory(CommonProblemModule module,
      Provider<CommonProblemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonProblemModel2 get() {
    // modelProvider.get() runs on every request before the module method, so the provider decides
    // whether instances are shared.
    return proxyProvideCommonProblem(module, modelProvider.get());
  }

  public static CommonProblemFactory create(CommonProblemModule module,
      Provider<CommonProblemModel> modelProvider) {
    return new CommonProblemFactory(module, modelProvider);
  }

  public static CommonProblemModel2 proxyProvideCommonProblem(CommonProblemModule instance,
      CommonProblemModel model) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideCommonProblem(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
