/*
 * Supplies a TextPayContract by taking a TextPayModel from modelProvider on each get, sending it
 * through TextPayAdapter.adaptTextPay and returning that same model after a null check.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.TextPayContract;
import com.jalsator.wzzyy.mvp.model.TextPayModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TextPayProvideFactory implements Factory<TextPayContract> {
    private final TextPayAdapter module;
    private final Provider<TextPayModel> modelProvider;

    public TextPayProvideFactory(TextPayAdapter module, Provider<TextPayModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TextPayProvideFactory create(TextPayAdapter module, Provider<TextPayModel> modelProvider) {
        return new TextPayProvideFactory(module, modelProvider);
    }


    /**
     * adaptTextPay returns its argument, so its unused result changes nothing; a null model
     * returns null from it and then makes checkNotNull throw NullPointerException.
     */
    public static TextPayContract provideTextPay(TextPayAdapter module, TextPayModel model) {
        module.adaptTextPay(model);
        return Preconditions.checkNotNull(
                model, "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public TextPayContract get() {
        return provideTextPay(module, modelProvider.get());

    }
}
