/*
 * Holds only the injected Gson and Application and releases both in onDestroy after the base
 * cleanup. It declares no request methods of its own.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.ProfileModel;

public class MoreDubbersTypeModel extends BaseModel implements ProfileModel {
    Gson mGson;
    Application mApplication;

    public MoreDubbersTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
