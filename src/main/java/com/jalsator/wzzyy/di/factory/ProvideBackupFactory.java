/*
 * Supplies a WebActivityView by asking an AgreementModule for its delegate on every get, with no
 * caching in this factory.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.WebActivityView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideBackupFactory implements Factory<WebActivityView> {
    private final AgreementModule module;

    public ProvideBackupFactory(AgreementModule module) {
        this.module = module;
    }

    public static ProvideBackupFactory create(AgreementModule module) {
        return new ProvideBackupFactory(module);
    }


    /**
     * A null delegate from the module is rejected here with NullPointerException carrying the
     * message below.
     */
    public static WebActivityView provideBackup(AgreementModule module) {
        return Preconditions.checkNotNull(
                module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public WebActivityView get() {
        return provideBackup(module);

    }
}
