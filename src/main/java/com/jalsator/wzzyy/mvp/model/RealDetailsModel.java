/*
 * Fetches the player details for one dubbing id as a RealDetailsBean through the Api Retrofit
 * service. Gson and Application come from field injection and are released in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.PlayerInfoModel;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.RealDetailsBean;

import io.reactivex.Observable;

public class RealDetailsModel extends BaseModel implements PlayerInfoModel {
    Gson mGson;
    Application mApplication;

    public RealDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RealDetailsBean> GetGetDubbingPlayerInfo(String dubbingid) {
        return mRepositoryManager.obtainRetrofitService(Api.class).GetGetDubbingPlayerInfo(dubbingid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs first, then both references are dropped so the model no longer holds
        // the Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
