/*
 * Supplies a WarningView by asking a TemplateModule for its delegate on every get, keeping no copy
 * in this factory.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.WarningView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateViewProvideFactory implements Factory<WarningView> {
    private final TemplateModule module;

    public TemplateViewProvideFactory(TemplateModule module) {
        this.module = module;
    }

    public static TemplateViewProvideFactory create(TemplateModule module) {
        return new TemplateViewProvideFactory(module);
    }


    /**
     * A null delegate from the module is rejected here, where checkNotNull throws
     * NullPointerException with the message below.
     */
    public static WarningView provideTemplateView(TemplateModule module) {
        return Preconditions.checkNotNull(
                module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public WarningView get() {
        return provideTemplateView(module);

    }
}
