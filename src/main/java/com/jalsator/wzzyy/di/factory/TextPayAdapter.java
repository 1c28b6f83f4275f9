/*
 * Keeps an ActivityHostView for TextPayViewProvideFactory and hands a TextPayModel back unchanged
 * as a TextPayContract, which compiles only because TextPayModel is one.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityHostView;
import com.jalsator.wzzyy.contract.TextPayContract;
import com.jalsator.wzzyy.mvp.model.TextPayModel;

public class TextPayAdapter {
    private ActivityHostView delegate;

    public TextPayAdapter(ActivityHostView delegate){
        this.delegate = delegate;
    }

    ActivityHostView getDelegate(){
        return delegate;
    }

    TextPayContract adaptTextPay(TextPayModel model) {
        return model;
    }
}
