/*
 * Model that fetches a CommonBean for a given type string through the Retrofit Api service from
 * the repository manager, and releases its injected Gson and Application in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.CommonProblemModel2;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.CommonBean;

import io.reactivex.Observable;

public class CommonProblemModel extends BaseModel implements CommonProblemModel2 {

    /**
     * Package-private so CommonProblemModel_MembersInjector can set it after construction.
     */
    Gson mGson;
    Application mApplication;

    public CommonProblemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonBean> getCommonProblem(String UQ_Type) {
        // The Observable is returned without being subscribed, so no request is sent until the
        // caller subscribes.
        return mRepositoryManager.obtainRetrofitService(Api.class).getCommonProblem(UQ_Type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
