/*
 * Supplies a DownloadModel by taking a ProgressModel from modelProvider on each get, passing it to
 * ProgressAdapter.adaptProgress and returning that same model after a null check.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.DownloadModel;
import com.jalsator.wzzyy.mvp.model.ProgressModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProgressProvideFactory implements Factory<DownloadModel> {
    private final ProgressAdapter module;
    private final Provider<ProgressModel> modelProvider;

    public ProgressProvideFactory(ProgressAdapter module, Provider<ProgressModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProgressProvideFactory create(ProgressAdapter module, Provider<ProgressModel> modelProvider) {
        return new ProgressProvideFactory(module, modelProvider);
    }


    /**
     * adaptProgress returns its argument, so ignoring its result changes nothing; a null model
     * comes back null from it and checkNotNull then throws NullPointerException with the message
     * below.
     */
    public static DownloadModel provideProgress(ProgressAdapter module, ProgressModel model) {
        module.adaptProgress(model);
        return Preconditions.checkNotNull(
                model, "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public DownloadModel get() {
        return provideProgress(module, modelProvider.get());

    }
}
