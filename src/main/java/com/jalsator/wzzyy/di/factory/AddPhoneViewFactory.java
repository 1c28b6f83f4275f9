/*
 * Supplies the ActivityProviderView stored in AddPhoneModule, reading it through getDelegate every
 * time get is called.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityProviderView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPhoneViewFactory implements Factory<ActivityProviderView> {
  private final AddPhoneModule module;

  public AddPhoneViewFactory(AddPhoneModule module) {
    this.module = module;
  }

  public static AddPhoneViewFactory create(AddPhoneModule module) {
    return new AddPhoneViewFactory(module);
  }

  public static ActivityProviderView provideView(AddPhoneModule instance) {
    // A module constructed with a null view makes this throw NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityProviderView get() {
    return provideView(module);
  }
}
