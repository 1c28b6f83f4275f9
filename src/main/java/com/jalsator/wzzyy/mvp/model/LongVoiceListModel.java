/*
 * Provides the long-voice category list and an account's voice list through the Retrofit Api
 * service. It issues the same two queries, with the same fixed arguments, as LongTextSpeechModel
 * but offers no synthesis or token call. Gson and Application are injected after construction and
 * nulled in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.TtsCategoryModel;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsTypeBean;

import io.reactivex.Observable;

import java.util.List;

public class LongVoiceListModel extends BaseModel implements TtsCategoryModel {
    Gson mGson;
    Application mApplication;

    public LongVoiceListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<TtsTypeBean>>> GetCategoryList() {
        // The category string is fixed, so every call requests the same category.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetCategoryList("长语音");
    }

    @Override
    public Observable<BaseBean<List<TtsBean>>> GetAnlyList(String account) {
        // The app name is constant, leaving account as the only input that varies.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetAnlyList(account,"文字转语音工具");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
