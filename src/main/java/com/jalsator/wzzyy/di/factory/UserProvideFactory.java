/*
 * Supplies a HomeModel3 by taking a UserModel from modelProvider on each get, passing it to
 * UserAdapter.adaptUser and returning that same model after a null check.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.HomeModel3;
import com.jalsator.wzzyy.mvp.model.UserModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserProvideFactory implements Factory<HomeModel3> {
    private final UserAdapter module;
    private final Provider<UserModel> modelProvider;

    public UserProvideFactory(UserAdapter module, Provider<UserModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static UserProvideFactory create(UserAdapter module, Provider<UserModel> modelProvider) {
        return new UserProvideFactory(module, modelProvider);
    }


    /**
     * adaptUser returns its argument, so ignoring its result loses nothing; a null model comes
     * back null and checkNotNull then throws NullPointerException.
     */
    public static HomeModel3 provideUser(UserAdapter module, UserModel model) {
        module.adaptUser(model);
        return Preconditions.checkNotNull(
                model, "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public HomeModel3 get() {
        return provideUser(module, modelProvider.get());

    }
}
