/*
 * Keeps an ActivityCarrier reachable through getDelegate and hands a MakeRealPersonModel back
 * unchanged as a SplashModel, which compiles only because MakeRealPersonModel is one.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityCarrier;
import com.jalsator.wzzyy.contract.SplashModel;
import com.jalsator.wzzyy.mvp.model.MakeRealPersonModel;

public class RealPersonAdapter {
    private ActivityCarrier delegate;

    public RealPersonAdapter(ActivityCarrier delegate){
        this.delegate = delegate;
    }

    ActivityCarrier getDelegate(){
        return delegate;
    }

    SplashModel adaptRealPerson(MakeRealPersonModel model) {
        return model;
    }
}
