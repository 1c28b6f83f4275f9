/*
 * Supplies the ManagerView stored in a BgMusicAdapter2, reading it through getDelegate on every
 * get instead of caching it here.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ManagerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BgMusicViewProvideFactory implements Factory<ManagerView> {
    private final BgMusicAdapter2 module;

    public BgMusicViewProvideFactory(BgMusicAdapter2 module) {
        this.module = module;
    }

    public static BgMusicViewProvideFactory create(BgMusicAdapter2 module) {
        return new BgMusicViewProvideFactory(module);
    }


    /**
     * An adapter constructed with a null view is only caught here, where checkNotNull throws
     * NullPointerException.
     */
    public static ManagerView provideBgMusicView(BgMusicAdapter2 module) {
        return Preconditions.checkNotNull(
                module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public ManagerView get() {
        return provideBgMusicView(module);

    }
}
