/*
 * Supplies a SettingsModel by pulling a PrivacyModel from modelProvider on each get, running it
 * through PrivacyAdapter.adaptPrivacy and returning the model itself once checked for null.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.SettingsModel;
import com.jalsator.wzzyy.mvp.model.PrivacyModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrivacyProvideFactory implements Factory<SettingsModel> {
    private final PrivacyAdapter module;
    private final Provider<PrivacyModel> modelProvider;

    public PrivacyProvideFactory(PrivacyAdapter module, Provider<PrivacyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static PrivacyProvideFactory create(PrivacyAdapter module, Provider<PrivacyModel> modelProvider) {
        return new PrivacyProvideFactory(module, modelProvider);
    }


    /**
     * adaptPrivacy returns its argument, so dropping its result is harmless; for a null model it
     * returns null and checkNotNull then throws NullPointerException.
     */
    public static SettingsModel providePrivacy(PrivacyAdapter module, PrivacyModel model) {
        module.adaptPrivacy(model);
        return Preconditions.checkNotNull(
                model, "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public SettingsModel get() {
        return providePrivacy(module, modelProvider.get());

    }
}
