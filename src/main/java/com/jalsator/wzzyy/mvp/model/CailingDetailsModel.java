/*
 * Model whose one request method fetches a RealDetailsBean for a dubbing player id through the
 * Retrofit Api service held by the repository manager; onDestroy drops the injected Gson and
 * Application.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.AccountModel;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.RealDetailsBean;

import io.reactivex.Observable;

public class CailingDetailsModel extends BaseModel implements AccountModel {

    /**
     * Package-private so CailingDetailsModel_MembersInjector can assign it after construction.
     */
    Gson mGson;
    Application mApplication;

    public CailingDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Observable<RealDetailsBean> GetGetDubbingPlayerInfo(String DubbingPlayerId) {
        // The Observable comes back unsubscribed, so the HTTP request runs only when a caller
        // subscribes, and it runs again on each new subscription.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetGetDubbingPlayerInfo(DubbingPlayerId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
