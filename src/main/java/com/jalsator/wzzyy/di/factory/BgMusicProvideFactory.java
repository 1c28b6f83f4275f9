/*
 * Supplies a BgMusicModel2 by taking a BgMusicModel from modelProvider, running it through
 * BgMusicAdapter2.adaptBgMusic and returning that model after a null check.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.BgMusicModel2;
import com.jalsator.wzzyy.mvp.model.BgMusicModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BgMusicProvideFactory implements Factory<BgMusicModel2> {
    private final BgMusicAdapter2 module;
    private final Provider<BgMusicModel> modelProvider;

    public BgMusicProvideFactory(BgMusicAdapter2 module, Provider<BgMusicModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static BgMusicProvideFactory create(BgMusicAdapter2 module, Provider<BgMusicModel> modelProvider) {
        return new BgMusicProvideFactory(module, modelProvider);
    }


    /**
     * adaptBgMusic returns its argument, so dropping its result changes nothing; with a null model
     * it returns null and checkNotNull then throws NullPointerException.
     */
    public static BgMusicModel2 provideBgMusic(BgMusicAdapter2 module, BgMusicModel model) {
        module.adaptBgMusic(model);
        return Preconditions.checkNotNull(
                model, "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public BgMusicModel2 get() {
        // modelProvider is asked again on every call to get.
        return provideBgMusic(module, modelProvider.get());

    }
}
