/*
 * Keeps the PlaceholderView given at construction and exposes StartupPageActivityModel under the
 * PaymentModel contract type.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.PaymentModel;
import com.jalsator.wzzyy.contract.PlaceholderView;
import com.jalsator.wzzyy.mvp.model.StartupPageActivityModel;

public class StartupPageModule {

    private PlaceholderView delegate;

    public StartupPageModule(PlaceholderView delegate) {
        this.delegate = delegate;
    }

    PlaceholderView  getDelegate() {
        return delegate;
    }

    PaymentModel adapt(StartupPageActivityModel model) {
        // Returns the argument unchanged; the upcast compiles only because the model is a
        // PaymentModel.
        return model;
    }
}
