/*
 * Supplies voice data. getAllVoice fetches the list of DubberBean entries, and downLoad fetches a
 * raw ResponseBody for an item. Both come straight from the Api Retrofit service obtained from the
 * repository manager. The injected Gson and Application are dropped in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.DubberModel;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.DubberBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public class MakeModel extends BaseModel implements DubberModel {
    Gson mGson;
    Application mApplication;

    public MakeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<DubberBean>> getAllVoice() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getAllVoice();
    }

    @Override
    public Observable<ResponseBody> downLoad(String item) {
        // The item string is passed to the service as is, and the response body comes back
        // unparsed for the caller to read.
        return mRepositoryManager.obtainRetrofitService(Api.class).downLoad(item);
    }
}
