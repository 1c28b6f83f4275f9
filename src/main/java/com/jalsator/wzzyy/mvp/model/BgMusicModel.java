/*
 * Fetches the background music list by delegating to the repository manager's Retrofit Api
 * service, and clears its injected Gson and Application on destroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.BgMusicModel2;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.MusicBean;

import io.reactivex.Observable;

import java.util.List;

public class BgMusicModel extends BaseModel implements BgMusicModel2 {
    public BgMusicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Package-private so the members injector in this package can assign it.
     */
    Gson mGson;
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<MusicBean>> getBGMusic() {
        // Returns the request Observable without subscribing; nothing is fetched until a caller
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(Api.class).getBGMusic();
    }
}
