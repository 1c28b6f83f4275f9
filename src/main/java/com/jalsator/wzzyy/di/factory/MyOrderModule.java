/*
 * Stores the OrderAdapterView passed in and offers it, plus a pass-through that returns a
 * MyOrderModel typed as OrderModel, to this package's factories through package-private methods.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.OrderAdapterView;
import com.jalsator.wzzyy.contract.OrderModel;
import com.jalsator.wzzyy.mvp.model.MyOrderModel;

public class MyOrderModule {
    private OrderAdapterView delegate ;

    public MyOrderModule(OrderAdapterView delegate) {
        this.delegate = delegate;
    }

    OrderAdapterView getDelegate() {
        return delegate;
    }

    OrderModel provideMyOrder(MyOrderModel model) {
        return model;
    }
}
