/*
 * Supplies a FileListModel by taking a MyWorkModel from the injected provider and passing it to
 * MyWorkModule.provideModel.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.FileListModel;
import com.jalsator.wzzyy.mvp.model.MyWorkModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyWorkContractModule implements Factory<FileListModel> {
  private final MyWorkModule module;
  private final Provider<MyWorkModel> modelProvider;

  public MyWorkContractModule(MyWorkModule module, Provider<MyWorkModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MyWorkContractModule create(MyWorkModule module, Provider<MyWorkModel> modelProvider) {
    return new MyWorkContractModule(module, modelProvider);
  }

  public static FileListModel provideMyWork(MyWorkModule instance, MyWorkModel model) {
    // Unlike the adapt-based factories, this delegates to provideModel; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FileListModel get() {
    // The provider is asked afresh on each get, so whether the same model is reused depends on it.
    return provideMyWork(module, modelProvider.get());
  }
}
