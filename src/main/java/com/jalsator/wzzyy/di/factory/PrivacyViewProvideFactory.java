/*
 * Supplies the WebPageView2 held by a PrivacyAdapter, reading it through getDelegate on every get
 * instead of keeping a copy here.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.WebPageView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyViewProvideFactory implements Factory<WebPageView2> {
    private final PrivacyAdapter module;

    public PrivacyViewProvideFactory(PrivacyAdapter module) {
        this.module = module;
    }

    public static PrivacyViewProvideFactory create(PrivacyAdapter module) {
        return new PrivacyViewProvideFactory(module);
    }


    /**
     * If the adapter was built with a null view, this is where it fails, with NullPointerException
     * from checkNotNull.
     */
    public static WebPageView2 providePrivacyView(PrivacyAdapter module) {
        return Preconditions.checkNotNull(
                module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public WebPageView2 get() {
        return providePrivacyView(module);

    }
}
