/*
 * Keeps the ImageListView given at construction and exposes HomeModel as a MusicTemplateModel.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ImageListView;
import com.jalsator.wzzyy.contract.MusicTemplateModel;
import com.jalsator.wzzyy.mvp.model.HomeModel;

public class HomeModule {

    private ImageListView delegate;

    public HomeModule(ImageListView delegate) {
        this.delegate = delegate;
    }

    ImageListView getDelegate() {
        return delegate;
    }

    MusicTemplateModel adapt(HomeModel model) {
        // No copy or wrapper: the argument comes back unchanged, typed as the contract.
        return model;
    }
}
