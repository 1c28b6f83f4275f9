/*
 * Keeps the WebActivityView given at construction and exposes AgreementModel under the ExtraModel
 * contract type.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ExtraModel;
import com.jalsator.wzzyy.contract.WebActivityView;
import com.jalsator.wzzyy.mvp.model.AgreementModel;

public class AgreementModule {

    private WebActivityView delegate;

    public AgreementModule(WebActivityView delegate) {
        this.delegate = delegate;
    }

    WebActivityView getDelegate() {
        return delegate;
    }

    ExtraModel adapt(AgreementModel model) {
        // Hands back the same instance; the upcast compiles only because AgreementModel is an
        // ExtraModel.
        return model;
    }
}
