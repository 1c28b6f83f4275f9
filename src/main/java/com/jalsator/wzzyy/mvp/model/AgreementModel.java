package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.ExtraModel;

/**
 * Model with no requests of its own; it holds an injected Gson and Application and clears both in
 * onDestroy after the base cleanup.
 */
public class AgreementModel extends BaseModel implements ExtraModel {
    public AgreementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Package-private so the members injector in this package can assign it.
     */
    Gson mGson;
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
