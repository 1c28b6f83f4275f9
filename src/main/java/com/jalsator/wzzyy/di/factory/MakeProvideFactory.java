/*
 * Supplies a DubberModel by taking a MakeModel from modelProvider on each get, sending it through
 * MakeAdapter2.adaptMake and returning that same model after a null check.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.DubberModel;
import com.jalsator.wzzyy.mvp.model.MakeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MakeProvideFactory implements Factory<DubberModel> {
    private final MakeAdapter2 module;
    private final Provider<MakeModel> modelProvider;

    public MakeProvideFactory(MakeAdapter2 module, Provider<MakeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MakeProvideFactory create(MakeAdapter2 module, Provider<MakeModel> modelProvider) {
        return new MakeProvideFactory(module, modelProvider);
    }


    /**
     * adaptMake returns its argument, so its unused result loses nothing; a null model passes
     * through it and then makes checkNotNull throw NullPointerException.
     */
    public static DubberModel provideMake(MakeAdapter2 module, MakeModel model) {
        module.adaptMake(model);
        return Preconditions.checkNotNull(
                model, "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public DubberModel get() {
        return provideMake(module, modelProvider.get());

    }
}
