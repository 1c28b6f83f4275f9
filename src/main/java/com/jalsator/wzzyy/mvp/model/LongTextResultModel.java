/*
 * Fetches the long-text file list for an account through the Retrofit Api service, wrapped as a
 * BaseBean holding a list of LongFileListBean. The Gson and Application fields are set by
 * injection and cleared in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.FileListApi;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.LongFileListBean;

import io.reactivex.Observable;

import java.util.List;

public class LongTextResultModel extends BaseModel implements FileListApi {
    Gson mGson;
    Application mApplication;

    public LongTextResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<LongFileListBean>>> GetFileList(String account) {
        // The app name argument is a fixed string, so only the account varies between calls.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetFileList(account,"文字转语音工具");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
