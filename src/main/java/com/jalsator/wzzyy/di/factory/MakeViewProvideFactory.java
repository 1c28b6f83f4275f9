/*
 * Supplies the MessageView held by a MakeAdapter2, fetching it through getDelegate on every get
 * rather than storing it here.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.MessageView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MakeViewProvideFactory implements Factory<MessageView> {
    private final MakeAdapter2 module;

    public MakeViewProvideFactory(MakeAdapter2 module) {
        this.module = module;
    }

    public static MakeViewProvideFactory create(MakeAdapter2 module) {
        return new MakeViewProvideFactory(module);
    }


    /**
     * A null view given to the MakeAdapter2 constructor surfaces only here, as
     * NullPointerException from checkNotNull.
     */
    public static MessageView provideMakeView(MakeAdapter2 module) {
        return Preconditions.checkNotNull(
                module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public MessageView get() {
        return provideMakeView(module);

    }
}
