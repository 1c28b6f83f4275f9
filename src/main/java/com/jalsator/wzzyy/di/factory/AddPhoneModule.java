/*
 * Keeps the ActivityProviderView given at construction and exposes AddPhoneModel under the
 * CrbtModel contract type.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityProviderView;
import com.jalsator.wzzyy.contract.CrbtModel;
import com.jalsator.wzzyy.mvp.model.AddPhoneModel;

public class AddPhoneModule {

    private ActivityProviderView delegate;

    public AddPhoneModule(ActivityProviderView delegate) {
        this.delegate = delegate;
    }

    ActivityProviderView getDelegate() {
        return delegate;
    }

    CrbtModel adapt(AddPhoneModel model) {
        // Returns the argument unchanged; the upcast compiles only because AddPhoneModel is a
        // CrbtModel.
        return model;
    }
}
