/*
 * Requests the dubbing player list as a RealBean from the Api Retrofit service, filtered by the
 * type and sex strings, which are passed straight through. Gson and Application are injected into
 * fields and cleared after the base onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.DubbingPlayerModel;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.RealBean;

import io.reactivex.Observable;

public class RealListModel extends BaseModel implements DubbingPlayerModel {
    Gson mGson;
    Application mApplication;

    public RealListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RealBean> GetDubbingPlayer(String type, String sex) {
        // Nothing subscribes here, so the request runs only when the caller subscribes to the
        // returned observable.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetDubbingPlayer(type, sex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
