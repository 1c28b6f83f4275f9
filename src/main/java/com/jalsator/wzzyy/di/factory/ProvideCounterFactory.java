/*
 * Supplies an ActivityGateway by asking a MainModule for its delegate on every get, with nothing
 * cached in this factory.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityGateway;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCounterFactory implements Factory<ActivityGateway> {
    private final MainModule module;

    public ProvideCounterFactory(MainModule module) {
        this.module = module;
    }

    public static ProvideCounterFactory create(MainModule module) {
        return new ProvideCounterFactory(module);
    }


    /**
     * A null delegate from the module stops here with NullPointerException from checkNotNull and
     * the message below.
     */
    public static ActivityGateway provideCounter(MainModule module) {
        return Preconditions.checkNotNull(
                module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public ActivityGateway get() {
        return provideCounter(module);

    }
}
