/*
 * Keeps a MessageView for MakeViewProvideFactory and hands a MakeModel back unchanged as a
 * DubberModel, which compiles only because MakeModel is one.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.DubberModel;
import com.jalsator.wzzyy.contract.MessageView;
import com.jalsator.wzzyy.mvp.model.MakeModel;

public class MakeAdapter2 {
    private MessageView delegate;

    public MakeAdapter2(MessageView delegate){
        this.delegate = delegate;
    }

    MessageView getDelegate(){
        return delegate;
    }

    DubberModel adaptMake(MakeModel model) {
        return model;
    }
}
