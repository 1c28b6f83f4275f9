/*
 * Supplies a UserModel2 by taking a MainModel from modelProvider, passing it through
 * MainModule.adapt and returning the model itself after a null check.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.UserModel2;
import com.jalsator.wzzyy.mvp.model.MainModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainProvideFactory implements Factory<UserModel2> {
    private final MainModule module;
    private final Provider<MainModel> modelProvider;

    public MainProvideFactory(MainModule module, Provider<MainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MainProvideFactory create(MainModule module, Provider<MainModel> modelProvider) {
        return new MainProvideFactory(module, modelProvider);
    }


    /**
     * Whatever adapt returns is discarded; the result is the incoming model, typed as UserModel2,
     * and a null model ends in NullPointerException if adapt returns normally.
     */
    public static UserModel2 provideMain(MainModule module, MainModel model) {
        module.adapt(model);
        return Preconditions.checkNotNull(
                model, "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public UserModel2 get() {
        return provideMain(module, modelProvider.get());

    }
}
