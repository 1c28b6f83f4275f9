/*
 * Supplies an ExtraModel to the injection graph by pulling an AgreementModel from modelProvider,
 * passing it through module.adapt, and handing back the model itself after a null check.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ExtraModel;
import com.jalsator.wzzyy.mvp.model.AgreementModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AgreementProvideFactory implements Factory<ExtraModel> {
    private final AgreementModule module;
    private final Provider<AgreementModel> modelProvider;

    public AgreementProvideFactory(AgreementModule module, Provider<AgreementModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static AgreementProvideFactory create(AgreementModule module, Provider<AgreementModel> modelProvider) {
        return new AgreementProvideFactory(module, modelProvider);
    }


    /**
     * The value returned is the incoming model, not whatever adapt yields; if adapt returns
     * normally, a null model makes checkNotNull throw NullPointerException with the message below.
     */
    public static ExtraModel provideAgreement(AgreementModule module, AgreementModel model) {
        module.adapt(model);
        return Preconditions.checkNotNull(
                model, "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public ExtraModel get() {
        return provideAgreement(module, modelProvider.get());

    }
}
