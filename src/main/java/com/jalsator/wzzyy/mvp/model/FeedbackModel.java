/*
 * Model with two requests through the Retrofit Api service held by the repository manager:
 * feedback submits a text for a user, and getFeedbackResult fetches a list of LoginResp for a user
 * id. Both return unsubscribed Observables, and onDestroy clears the injected Gson and
 * Application.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.AboutModel;
import com.jalsator.wzzyy.entry.LoginResp;
import com.jalsator.wzzyy.mvp.model.api.Api;

import java.util.List;

import io.reactivex.Observable;

public class FeedbackModel extends BaseModel implements AboutModel {

    /**
     * Package-private so FeedbackModel_MembersInjector can assign it.
     */
    Gson mGson;
    Application mApplication;

    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LoginResp> feedback(String text, String userId) {
        // The third argument is fixed to the string "Android", so callers supply only the text and
        // the user id.
        return mRepositoryManager.obtainRetrofitService(Api.class).feedback(text, userId, "Android");
    }

    @Override
    public Observable<List<LoginResp>> getFeedbackResult(String userId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getFeedbackResult(userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
