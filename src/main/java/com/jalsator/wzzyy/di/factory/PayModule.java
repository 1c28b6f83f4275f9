/*
 * Keeps the ActivityView2 given at construction and exposes PayModel under the PayModel2 contract
 * type.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityView2;
import com.jalsator.wzzyy.contract.PayModel2;
import com.jalsator.wzzyy.mvp.model.PayModel;

public class PayModule {

    private ActivityView2 delegate;

    public PayModule(ActivityView2 delegate) {
        this.delegate = delegate;
    }

    ActivityView2 getDelegate() {
        return delegate;
    }

    PayModel2 adapt(PayModel model) {
        // The same object comes back, only retyped.
        return model;
    }
}
