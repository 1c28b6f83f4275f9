/*
 * Keeps the TipView given at construction and exposes OrderListModel as a PayOrderModel.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.PayOrderModel;
import com.jalsator.wzzyy.contract.TipView;
import com.jalsator.wzzyy.mvp.model.OrderListModel;

public class OrderListModule {

    private TipView delegate;

    public OrderListModule(TipView delegate) {
        this.delegate = delegate;
    }

    TipView getDelegate() {
        return delegate;
    }

    PayOrderModel adapt(OrderListModel model) {
        // Returns the argument itself, only retyped.
        return model;
    }
}
