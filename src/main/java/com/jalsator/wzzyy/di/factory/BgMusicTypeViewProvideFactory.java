/*
 * Supplies the FragmentView held by a BgMusicTypeAdapter, reading it through getDelegate each time
 * get is called rather than caching it in this factory.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.FragmentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BgMusicTypeViewProvideFactory implements Factory<FragmentView> {
    private final BgMusicTypeAdapter module;

    public BgMusicTypeViewProvideFactory(BgMusicTypeAdapter module) {
        this.module = module;
    }

    public static BgMusicTypeViewProvideFactory create(BgMusicTypeAdapter module) {
        return new BgMusicTypeViewProvideFactory(module);
    }


    /**
     * A BgMusicTypeAdapter built with a null view passes construction but fails here with
     * NullPointerException.
     */
    public static FragmentView provideBgMusicTypeView(BgMusicTypeAdapter module) {
        return Preconditions.checkNotNull(
                module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public FragmentView get() {
        return provideBgMusicTypeView(module);

    }
}
