/*
 * Holds the LoadErrorView passed in at construction and hands it back from getView, while
 * provideModel returns the given MyWorkModel unchanged as a FileListModel.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.FileListModel;
import com.jalsator.wzzyy.contract.LoadErrorView;
import com.jalsator.wzzyy.mvp.model.MyWorkModel;

public class MyWorkModule {
    private LoadErrorView view;

    public MyWorkModule(LoadErrorView view) {
        this.view = view;
    }

    LoadErrorView getView() {
        return view;
    }

    FileListModel provideModel(MyWorkModel model) {
        return model;
    }
}
