/*
 * Serves the home screen by turning three Retrofit Api queries into RxJava Observables and by
 * building a list of six localized template labels. The repository manager arrives through the
 * constructor. mGson and mApplication are set afterwards by field injection, so setTemplate only
 * works after injection and before onDestroy clears them.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.contract.MusicTemplateModel;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.DubberBean;
import com.jalsator.wzzyy.mvp.model.entity.MusicAspxBean;
import com.jalsator.wzzyy.mvp.model.entity.RealBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class HomeModel extends BaseModel implements MusicTemplateModel {
    /**
     * Filled after construction by HomeModel_MembersInjector and released again in onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Observable<List<DubberBean>> getSelectFour() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getSelectFour();
    }

    @Override
    public Observable<List<MusicAspxBean>> getMusic() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getMusic();
    }

    @Override
    public Observable<RealBean> GetDubbingPlayer(String str, String str2) {
        return mRepositoryManager.obtainRetrofitService(Api.class).GetDubbingPlayer(str, str2);
    }

    /**
     * Builds a fresh six-item list on each call, in fixed order from daily experience to industry,
     * using whatever Context is passed in, so it does not depend on injection.
     */
    public static List<String> getStringList(Context context) {
        List<String> strings = new ArrayList<>();
        strings.add(context.getString(R.string.item_home_template_daily_experience));
        strings.add(context.getString(R.string.item_home_template_web_promotion));
        strings.add(context.getString(R.string.item_home_template_education));
        strings.add(context.getString(R.string.item_home_template_video));
        strings.add(context.getString(R.string.item_home_template_surprise));
        strings.add(context.getString(R.string.item_home_template_industry));
        return strings;
    }

    @Override
    public List<String> setTemplate() {
        // Copies into a second new list that callers may modify; if mApplication is still null, or
        // nulled by onDestroy, getString throws NullPointerException.
        List<String> strings = new ArrayList<>();
        strings.addAll(getStringList(mApplication));
        return strings;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping both references after teardown keeps the model from holding on to the
        // Application and the Gson.
        this.mGson = null;
        this.mApplication = null;
    }
}
