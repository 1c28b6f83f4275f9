package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.PaymentModel;

/**
 * Model 层只处理数据 ，不做任何和 UI 相关的事情,例如通知 Activity 更新 UI 等等,
 * 所有和 UI 相关的事情,都应该有 Activity 或者 Fragment 来做
 */
public class StartupPageActivityModel extends BaseModel implements PaymentModel {

    /**
     * Filled by injection after construction, and set back to null in onDestroy once the base
     * class teardown has run.
     */
    Gson mGson;
    Application mApplication;

    public StartupPageActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
