/*
 * Dagger Factory that yields the ToastView stored in a CailingTemplateModule; get() and the static
 * proxy read the module's delegate on each call with no caching, so every request returns the same
 * stored object.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ToastView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CailingTemplateDelegateFactory implements Factory<ToastView> {
  private final CailingTemplateModule module;

  public CailingTemplateDelegateFactory(CailingTemplateModule module) {
    this.module = module;
  }

  @Override
  public ToastView get() {
    return proxyProvideCailingTemplateDelegate(module);
  }

  public static CailingTemplateDelegateFactory create(CailingTemplateModule module) {
    return new CailingTemplateDelegateFactory(module);
  }

  public static ToastView proxyProvideCailingTemplateDelegate(CailingTemplateModule instance) {
    // A null delegate fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
