/*
 * Keeps the WarningView given at construction and exposes TemplateModel under the SelectModel
 * contract type.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.SelectModel;
import com.jalsator.wzzyy.contract.WarningView;
import com.jalsator.wzzyy.mvp.model.TemplateModel;

public class TemplateModule {

    private WarningView delegate;

    public TemplateModule(WarningView delegate) {
        this.delegate = delegate;
    }

    WarningView getDelegate() {
        return delegate;
    }

    SelectModel adapt(TemplateModel model) {
        // Same instance back, only retyped.
        return model;
    }
}
