/*
 * Model that holds a repository manager through BaseModel and an injected Gson and Application,
 * declares no requests itself and clears both injected references in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.SettingModel;

public class CailingTemplateModel extends BaseModel implements SettingModel {

    /**
     * Package-private so the members injector in the same package can set it.
     */
    Gson mGson;
    Application mApplication;

    public CailingTemplateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
