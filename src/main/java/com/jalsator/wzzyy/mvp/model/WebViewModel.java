/*
 * Model with no request methods of its own. It holds a Gson and an Application that are set after
 * construction by WebViewModel_MembersInjector, and it clears both references in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.SimpleModel;

public class WebViewModel extends BaseModel implements SimpleModel {
    Gson mGson;
    Application mApplication;


    public WebViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; nulling the fields afterwards means the model no longer keeps
        // the Application reachable.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
