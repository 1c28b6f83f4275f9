/*
 * Has no data operations of its own: it extends BaseModel, receives Gson and Application after
 * construction through PrivacyModel_MembersInjector, and drops both references in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.SettingsModel;

public class PrivacyModel extends BaseModel implements SettingsModel {

    Gson mGson;
    Application mApplication;

    public PrivacyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
