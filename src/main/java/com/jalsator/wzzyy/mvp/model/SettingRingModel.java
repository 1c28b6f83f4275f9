/*
 * Wraps a single Api request, cailing, behind the DubbingModel contract and returns its RealBean
 * as an Observable. The Gson and Application fields are set from outside after construction and
 * cleared in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.DubbingModel;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.RealBean;

import io.reactivex.Observable;

/**
 * Model 层只处理数据 ，不做任何和 UI 相关的事情,例如通知 Activity 更新 UI 等等,
 * 所有和 UI 相关的事情,都应该有 Activity 或者 Fragment 来做
 */
public class SettingRingModel extends BaseModel implements DubbingModel {

    Gson mGson;
    Application mApplication;

    public SettingRingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RealBean> GetDubbingPlayer(String token,String spinid) {
        // The service is obtained from the repository manager on every call instead of being kept
        // in a field, and the request only runs once the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(Api.class).cailing(token, spinid);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
