/*
 * Carries the RealListView given at construction and, through package-private methods, returns it
 * or passes a RealListModel through as a DubbingPlayerModel for the sibling factories.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.DubbingPlayerModel;
import com.jalsator.wzzyy.contract.RealListView;
import com.jalsator.wzzyy.mvp.model.RealListModel;

public class RealListModule {
    private RealListView delegate ;

    public RealListModule(RealListView delegate) {
        this.delegate = delegate;
    }

    RealListView getDelegate() {
        return delegate;
    }

    DubbingPlayerModel provideRealList(RealListModel model) {
        return model;
    }
}
