/*
 * Carries the DialogView given at construction and exposes it, together with a pass-through that
 * returns a MoreDubbersModel as a VoiceModel, to the package's factories.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.DialogView;
import com.jalsator.wzzyy.contract.VoiceModel;
import com.jalsator.wzzyy.mvp.model.MoreDubbersModel;

public class MoreDubbersModule {
    private DialogView delegate ;

    public MoreDubbersModule(DialogView delegate) {
        this.delegate = delegate;
    }

    DialogView getDelegate() {
        return delegate;
    }

    VoiceModel provideMoreDubbers(MoreDubbersModel model) {
        return model;
    }
}
