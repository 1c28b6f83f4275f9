/*
 * Keeps the FragmentHostView from its constructor and, via package-private methods used by the
 * sibling factories, returns it or passes a MoreDubbersTypeModel through unchanged as a
 * ProfileModel.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.FragmentHostView;
import com.jalsator.wzzyy.contract.ProfileModel;
import com.jalsator.wzzyy.mvp.model.MoreDubbersTypeModel;

public class MoreDubbersTypeModule {
    private FragmentHostView delegate ;

    public MoreDubbersTypeModule(FragmentHostView delegate) {
        this.delegate = delegate;
    }

    FragmentHostView getDelegate() {
        return delegate;
    }

    ProfileModel provideMoreDubbersType(MoreDubbersTypeModel model) {
        return model;
    }
}
