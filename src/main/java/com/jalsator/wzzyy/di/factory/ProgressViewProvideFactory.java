/*
 * Supplies the ActivityView held by a ProgressAdapter, reading it through getDelegate on every get
 * rather than caching it in this factory.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressViewProvideFactory implements Factory<ActivityView> {
    private final ProgressAdapter module;

    public ProgressViewProvideFactory(ProgressAdapter module) {
        this.module = module;
    }

    public static ProgressViewProvideFactory create(ProgressAdapter module) {
        return new ProgressViewProvideFactory(module);
    }


    /**
     * A ProgressAdapter constructed with a null view is caught only here, where checkNotNull
     * throws NullPointerException.
     */
    public static ActivityView provideProgressView(ProgressAdapter module) {
        return Preconditions.checkNotNull(
                module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public ActivityView get() {
        return provideProgressView(module);

    }
}
