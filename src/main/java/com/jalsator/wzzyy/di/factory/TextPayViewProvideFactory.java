/*
 * Supplies the ActivityHostView held by a TextPayAdapter, reading it through getDelegate on every
 * get instead of caching it here.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityHostView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextPayViewProvideFactory implements Factory<ActivityHostView> {
    private final TextPayAdapter module;

    public TextPayViewProvideFactory(TextPayAdapter module) {
        this.module = module;
    }

    public static TextPayViewProvideFactory create(TextPayAdapter module) {
        return new TextPayViewProvideFactory(module);
    }


    /**
     * An adapter constructed with a null view passes construction and fails only here, with
     * NullPointerException from checkNotNull.
     */
    public static ActivityHostView provideTextPayView(TextPayAdapter module) {
        return Preconditions.checkNotNull(
                module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public ActivityHostView get() {
        return provideTextPayView(module);

    }
}
