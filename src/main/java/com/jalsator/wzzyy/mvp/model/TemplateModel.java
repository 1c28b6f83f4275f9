/*
 * Forwards a single type argument to the Api service's getCompleteSelect behind the SelectModel
 * contract and returns the list Observable unchanged. The Gson and Application fields are set
 * after construction and cleared in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.SelectModel;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.CompleteSelectBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model 层只处理数据 ，不做任何和 UI 相关的事情,例如通知 Activity 更新 UI 等等,
 * 所有和 UI 相关的事情,都应该有 Activity 或者 Fragment 来做
 */
public class TemplateModel extends BaseModel implements SelectModel {

    Gson mGson;
    Application mApplication;

    public TemplateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<CompleteSelectBean>> getCompleSelect(String type) {
        // The service is looked up through the repository manager on every call, and the request
        // runs only when the Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(Api.class).getCompleteSelect(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
