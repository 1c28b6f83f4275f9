/*
 * Keeps the ToastView given to its constructor and, through package-private methods read by the
 * sibling factories, returns it or passes a CailingTemplateModel through unchanged as a
 * SettingModel.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.SettingModel;
import com.jalsator.wzzyy.contract.ToastView;
import com.jalsator.wzzyy.mvp.model.CailingTemplateModel;

public class CailingTemplateModule {
    private ToastView delegate ;

    public CailingTemplateModule(ToastView delegate) {
        this.delegate = delegate;
    }

    ToastView getDelegate() {
        return delegate;
    }

    SettingModel provideCailingTemplate(CailingTemplateModel model) {
        return model;
    }
}
