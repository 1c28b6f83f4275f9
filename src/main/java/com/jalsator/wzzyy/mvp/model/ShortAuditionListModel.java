/*
 * Offers two Api requests behind the TtsListModel contract. GetAnlyList forwards the caller's type
 * to GetAnlyList2 along with a fixed appname argument, and GetCategoryList asks for one fixed
 * category. Both return the service's Observable unchanged, while the Gson and Application fields
 * are filled after construction and cleared in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.TtsListModel;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsTypeBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model 层只处理数据 ，不做任何和 UI 相关的事情,例如通知 Activity 更新 UI 等等,
 * 所有和 UI 相关的事情,都应该有 Activity 或者 Fragment 来做
 */
public class ShortAuditionListModel extends BaseModel implements TtsListModel {

    Gson mGson;
    Application mApplication;

    public ShortAuditionListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<TtsBean>>> GetAnlyList(String type) {
        // Only type varies between calls; the second, appname argument is always the same literal.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetAnlyList2(type, "文字转语音工具");
    }

    @Override
    public Observable<BaseBean<List<TtsTypeBean>>> GetCategoryList() {
        return mRepositoryManager.obtainRetrofitService(Api.class).GetCategoryList("短语音");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
