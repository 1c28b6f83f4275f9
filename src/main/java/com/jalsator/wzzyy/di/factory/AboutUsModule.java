/*
 * Holds the screen's ActivityHolderView for injection and exposes AboutUsModel as a CommonModel.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityHolderView;
import com.jalsator.wzzyy.contract.CommonModel;
import com.jalsator.wzzyy.mvp.model.AboutUsModel;

public class AboutUsModule {

    private ActivityHolderView delegate;

    public AboutUsModule(ActivityHolderView delegate) {
        this.delegate = delegate;
    }

    ActivityHolderView getDelegate() {
        return delegate;
    }

    CommonModel adapt(AboutUsModel model) {
        // No wrapping: the same instance is returned, and the upcast compiles only because
        // AboutUsModel is a CommonModel.
        return model;
    }
}
