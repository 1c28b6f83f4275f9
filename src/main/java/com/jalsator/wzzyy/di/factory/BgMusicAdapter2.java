/*
 * Keeps a ManagerView for BgMusicViewProvideFactory and hands a BgMusicModel back unchanged as a
 * BgMusicModel2, which compiles only because BgMusicModel is one.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.BgMusicModel2;
import com.jalsator.wzzyy.contract.ManagerView;
import com.jalsator.wzzyy.mvp.model.BgMusicModel;

public class BgMusicAdapter2 {
    private ManagerView delegate;

    public BgMusicAdapter2(ManagerView delegate){
        this.delegate = delegate;
    }

    ManagerView getDelegate(){
        return delegate;
    }

    BgMusicModel2 adaptBgMusic(BgMusicModel model) {
        return model;
    }
}
