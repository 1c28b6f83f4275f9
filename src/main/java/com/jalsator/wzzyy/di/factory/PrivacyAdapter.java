/*
 * Keeps a WebPageView2 for PrivacyViewProvideFactory and hands a PrivacyModel back unchanged as a
 * SettingsModel, which compiles only because PrivacyModel is one.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.SettingsModel;
import com.jalsator.wzzyy.contract.WebPageView2;
import com.jalsator.wzzyy.mvp.model.PrivacyModel;

public class PrivacyAdapter {
    private WebPageView2 delegate;

    public PrivacyAdapter(WebPageView2 delegate){
        this.delegate = delegate;
    }

    WebPageView2 getDelegate(){
        return delegate;
    }

    SettingsModel adaptPrivacy(PrivacyModel model) {
        return model;
    }
}
