/*
 * Keeps the ActivityGateway given at construction and exposes MainModel under the UserModel2
 * contract type.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityGateway;
import com.jalsator.wzzyy.contract.UserModel2;
import com.jalsator.wzzyy.mvp.model.MainModel;

public class MainModule {

    private ActivityGateway delegate;

    public MainModule(ActivityGateway delegate) {
        this.delegate = delegate;
    }

    ActivityGateway getDelegate() {
        return delegate;
    }

    UserModel2 adapt(MainModel model) {
        // Same instance back, only retyped; no conversion happens.
        return model;
    }
}
