/*
 * Holds the StatusView passed in at construction and exposes it, plus a widening of
 * CailingDetailsModel to AccountModel, to the factories in this package.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.AccountModel;
import com.jalsator.wzzyy.contract.StatusView;
import com.jalsator.wzzyy.mvp.model.CailingDetailsModel;

public class CailingDetailsModule {
    private StatusView delegate ;

    public CailingDetailsModule(StatusView delegate) {
        this.delegate = delegate;
    }

    StatusView getDelegate() {
        return delegate;
    }

    AccountModel provideCailingDetails(CailingDetailsModel model) {
        return model;
    }
}
