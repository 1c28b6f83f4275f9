/*
 * Loads a user's purchase record list through the Api Retrofit service and returns it wrapped in
 * BaseBean. Gson and Application arrive by field injection and are set to null in onDestroy after
 * the base cleanup.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.RecordModel;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.RecordListBean;

import io.reactivex.Observable;

import java.util.List;

public class PurchaseHistoryModel extends BaseModel implements RecordModel {
    Gson mGson;
    Application mApplication;

    public PurchaseHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<RecordListBean>>> GetRecordList(String userid) {
        // Only the user id varies between calls; the second argument is the same fixed string
        // every time.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetRecordList(userid, "\u6587\u5b57\u8f6c\u8bed\u97f3\u5de5\u5177");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
