/*
 * Model that gets its repository manager through BaseModel, plus an injected Gson and Application,
 * and declares no request methods of its own.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.HomeModel2;

public class BgMusicTypeModel extends BaseModel implements HomeModel2 {

    /**
     * Package-private so the members injector in this package can assign it.
     */
    Gson mGson;
    Application mApplication;

    public BgMusicTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
