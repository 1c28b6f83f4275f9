/*
 * Fetches a file as a raw response body through the Api Retrofit service, with Gson and
 * Application filled in by field injection and cleared again in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.DownloadModel;
import com.jalsator.wzzyy.mvp.model.api.Api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class ProgressModel extends BaseModel implements DownloadModel {
    Gson mGson;
    Application mApplication;

    public ProgressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> downLoad(String url) {
        // The body is not read here; the request runs once the caller subscribes, and the caller
        // consumes the stream.
        return mRepositoryManager.obtainRetrofitService(Api.class).downLoad(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
