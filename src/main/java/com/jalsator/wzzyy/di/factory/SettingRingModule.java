/*
 * Keeps the RingAdapterView given at construction and exposes SettingRingModel under the
 * DubbingModel contract type.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.DubbingModel;
import com.jalsator.wzzyy.contract.RingAdapterView;
import com.jalsator.wzzyy.mvp.model.SettingRingModel;

public class SettingRingModule {

    private RingAdapterView delegate;

    public SettingRingModule(RingAdapterView delegate) {
        this.delegate = delegate;
    }

    RingAdapterView getDelegate() {
        return delegate;
    }

    DubbingModel adapt(SettingRingModel model) {
        // No copy or wrapper: the argument is returned as is, only retyped.
        return model;
    }
}
