/*
 * Fetches the full list of DubberBean entries by calling getAllVoice on the Api Retrofit service
 * from the repository manager, returning the Observable as is. The injected Gson and Application
 * are cleared in onDestroy after the base cleanup.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.VoiceModel;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.DubberBean;

import io.reactivex.Observable;

import java.util.List;

public class MoreDubbersModel extends BaseModel implements VoiceModel {
    Gson mGson;
    Application mApplication;

    public MoreDubbersModel(IRepositoryManager repositoryManager) {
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
}
