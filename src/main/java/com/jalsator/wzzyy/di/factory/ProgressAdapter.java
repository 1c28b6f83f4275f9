/*
 * Keeps an ActivityView for ProgressViewProvideFactory and hands a ProgressModel back unchanged as
 * a DownloadModel, which compiles only because ProgressModel is one.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityView;
import com.jalsator.wzzyy.contract.DownloadModel;
import com.jalsator.wzzyy.mvp.model.ProgressModel;

public class ProgressAdapter {
    private ActivityView delegate;

    public ProgressAdapter(ActivityView delegate){
        this.delegate = delegate;
    }

    ActivityView getDelegate(){
        return delegate;
    }

    DownloadModel adaptProgress(ProgressModel model) {
        return model;
    }
}
