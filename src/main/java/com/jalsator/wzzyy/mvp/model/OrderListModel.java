/*
 * Fetches a user's payment orders by passing ClientID and UserName straight to the Api service and
 * returning the list as an Observable. Gson and Application are injected after construction and
 * nulled in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.PayOrderModel;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.PayResp;

import io.reactivex.Observable;

import java.util.List;

public class OrderListModel extends BaseModel implements PayOrderModel {


    Gson mGson;
    Application mApplication;


    public OrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<List<PayResp>> getUserPayOrder(String ClientID, String UserName) {
        // Unlike the JSON-body calls in the other models, both values go to the service method as
        // plain arguments with no local processing.
        return mRepositoryManager.obtainRetrofitService(Api.class).getUserPayOrder(ClientID, UserName);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
