/*
 * Keeps the ActivityAccessor from its constructor and exposes it, together with a pass-through
 * returning a RealPayModel as a RealPayModel2, via package-private methods.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityAccessor;
import com.jalsator.wzzyy.contract.RealPayModel2;
import com.jalsator.wzzyy.mvp.model.RealPayModel;

public class RealPayModule {
    private ActivityAccessor delegate ;

    public RealPayModule(ActivityAccessor delegate) {
        this.delegate = delegate;
    }

    ActivityAccessor getDelegate() {
        return delegate;
    }

    RealPayModel2 provideRealPay(RealPayModel model) {
        return model;
    }
}
