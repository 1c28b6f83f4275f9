/*
 * Supplies the CheckBoxView stored in LoginModule, reading it through getDelegate each time get
 * runs.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.CheckBoxView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewModule implements Factory<CheckBoxView> {
  private final LoginModule module;

  public LoginViewModule(LoginModule module) {
    this.module = module;
  }

  public static LoginViewModule create(LoginModule module) {
    return new LoginViewModule(module);
  }

  public static CheckBoxView provideView(LoginModule instance) {
    // If LoginModule was created with a null view, injection fails here with a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CheckBoxView get() {
    return provideView(module);
  }
}
