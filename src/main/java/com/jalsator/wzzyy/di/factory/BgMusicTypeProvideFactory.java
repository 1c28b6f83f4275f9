/*
 * Supplies a HomeModel2 by drawing a BgMusicTypeModel from modelProvider on every get, passing it
 * to BgMusicTypeAdapter.adaptBgMusicType and returning the model itself once it is known to be
 * non-null.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.HomeModel2;
import com.jalsator.wzzyy.mvp.model.BgMusicTypeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BgMusicTypeProvideFactory implements Factory<HomeModel2> {
    private final BgMusicTypeAdapter module;
    private final Provider<BgMusicTypeModel> modelProvider;

    public BgMusicTypeProvideFactory(BgMusicTypeAdapter module, Provider<BgMusicTypeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static BgMusicTypeProvideFactory create(BgMusicTypeAdapter module, Provider<BgMusicTypeModel> modelProvider) {
        return new BgMusicTypeProvideFactory(module, modelProvider);
    }


    /**
     * Since adaptBgMusicType returns its argument, ignoring its result is harmless; for example a
     * null model yields null there and then checkNotNull throws NullPointerException.
     */
    public static HomeModel2 provideBgMusicType(BgMusicTypeAdapter module, BgMusicTypeModel model) {
        module.adaptBgMusicType(model);
        return Preconditions.checkNotNull(
                model, "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public HomeModel2 get() {
        return provideBgMusicType(module, modelProvider.get());

    }
}
