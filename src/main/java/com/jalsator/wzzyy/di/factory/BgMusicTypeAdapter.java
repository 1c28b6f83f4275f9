/*
 * Keeps a FragmentView for BgMusicTypeViewProvideFactory and hands a BgMusicTypeModel back
 * unchanged as a HomeModel2, which compiles only because it is one.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.FragmentView;
import com.jalsator.wzzyy.contract.HomeModel2;
import com.jalsator.wzzyy.mvp.model.BgMusicTypeModel;

public class BgMusicTypeAdapter {
    private FragmentView delegate;

    public BgMusicTypeAdapter(FragmentView delegate){
        this.delegate = delegate;
    }

    FragmentView getDelegate(){
        return delegate;
    }

    HomeModel2 adaptBgMusicType(BgMusicTypeModel model) {
        return model;
    }
}
