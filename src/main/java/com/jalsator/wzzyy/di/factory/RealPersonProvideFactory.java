/*
 * Supplies a SplashModel by taking a MakeRealPersonModel from modelProvider on each get, passing
 * it to RealPersonAdapter.adaptRealPerson and returning the model itself after a null check.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.SplashModel;
import com.jalsator.wzzyy.mvp.model.MakeRealPersonModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RealPersonProvideFactory implements Factory<SplashModel> {
    private final RealPersonAdapter module;
    private final Provider<MakeRealPersonModel> modelProvider;

    public RealPersonProvideFactory(RealPersonAdapter module, Provider<MakeRealPersonModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static RealPersonProvideFactory create(RealPersonAdapter module, Provider<MakeRealPersonModel> modelProvider) {
        return new RealPersonProvideFactory(module, modelProvider);
    }


    /**
     * adaptRealPerson returns its argument, so discarding its result loses nothing; a null model
     * goes through it as null and checkNotNull then throws NullPointerException with the message
     * below.
     */
    public static SplashModel provideRealPerson(RealPersonAdapter module, MakeRealPersonModel model) {
        module.adaptRealPerson(model);
        return Preconditions.checkNotNull(
                model, "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public SplashModel get() {
        return provideRealPerson(module, modelProvider.get());

    }
}
