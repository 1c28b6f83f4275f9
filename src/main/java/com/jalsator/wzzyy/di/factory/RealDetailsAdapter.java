/*
 * Keeps a PlayerView reachable through getDelegate and hands a RealDetailsModel back unchanged as
 * a PlayerInfoModel, which compiles only because RealDetailsModel is one.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.PlayerInfoModel;
import com.jalsator.wzzyy.contract.PlayerView;
import com.jalsator.wzzyy.mvp.model.RealDetailsModel;

public class RealDetailsAdapter {
    private PlayerView delegate;

    public RealDetailsAdapter(PlayerView delegate){
        this.delegate = delegate;
    }

    PlayerView getDelegate(){
        return delegate;
    }

    PlayerInfoModel adaptRealDetails(RealDetailsModel model) {
        return model;
    }
}
