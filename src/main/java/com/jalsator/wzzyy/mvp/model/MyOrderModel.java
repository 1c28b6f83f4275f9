/*
 * Fetches a MyOrderBean. GetVideoDubbing passes the version and channel to the matching Api
 * Retrofit call from the repository manager and returns its Observable unchanged. The injected
 * Gson and Application are cleared in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.OrderModel;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.MyOrderBean;

import io.reactivex.Observable;

public class MyOrderModel extends BaseModel implements OrderModel {
    Gson mGson;
    Application mApplication;

    public MyOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MyOrderBean> GetVideoDubbing(String version,String channel) {
        return mRepositoryManager.obtainRetrofitService(Api.class).GetVideoDubbing(version,channel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
