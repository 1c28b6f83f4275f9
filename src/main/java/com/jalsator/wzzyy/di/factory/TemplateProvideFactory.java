/*
 * Supplies a SelectModel by taking a TemplateModel from modelProvider on each get, passing it
 * through TemplateModule.adapt and returning that model after a null check.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.SelectModel;
import com.jalsator.wzzyy.mvp.model.TemplateModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TemplateProvideFactory implements Factory<SelectModel> {
    private final TemplateModule module;
    private final Provider<TemplateModel> modelProvider;

    public TemplateProvideFactory(TemplateModule module, Provider<TemplateModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TemplateProvideFactory create(TemplateModule module, Provider<TemplateModel> modelProvider) {
        return new TemplateProvideFactory(module, modelProvider);
    }


    /**
     * Any result of adapt is discarded; the value handed out is the incoming model typed as
     * SelectModel, and if adapt returns normally a null model ends in NullPointerException.
     */
    public static SelectModel provideTemplate(TemplateModule module, TemplateModel model) {
        module.adapt(model);
        return Preconditions.checkNotNull(
                model, "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public SelectModel get() {
        return provideTemplate(module, modelProvider.get());

    }
}
