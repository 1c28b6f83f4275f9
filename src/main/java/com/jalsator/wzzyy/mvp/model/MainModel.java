/*
 * Builds the network calls for the main screen. Each method obtains the Retrofit service for Api
 * from the repository manager and returns that service's Observable unchanged. The one exception
 * is registe, which first wraps the sign into a JSON request body. The mGson and mApplication
 * fields are set after construction, outside the constructor, and cleared in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.texttospeechyuanli.util.StringToJson;
import com.jalsator.wzzyy.contract.UserModel2;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.InfoBean;
import com.jalsator.wzzyy.mvp.model.entity.LoginBean;
import com.jalsator.wzzyy.mvp.model.entity.TencentResp;
import com.jalsator.wzzyy.mvp.model.entity.UserBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainModel extends BaseModel implements UserModel2 {
    Gson mGson;
    Application mApplication;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Observable<LoginBean> registe(String sign) {
        // Passes parallel key and value arrays, here the single key sign paired with the given
        // value, to produce the JSON text that is then sent as an application/json body.
        String json = StringToJson.getJson(new String[]{"sign"}, new String[]{sign});
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).registe(requestBody);
    }

    public Observable<BaseBean> activation(String sign, String code) {
        return mRepositoryManager.obtainRetrofitService(Api.class).activation(sign, code);
    }

    @Override
    public Observable<UserBean> firstOpenStatics(String version, String channel, String uuid) {
        return mRepositoryManager.obtainRetrofitService(Api.class).firstOpenStatics(version, channel, uuid);
    }

    @Override
    public Observable<TencentResp> getTencent() {
        return mRepositoryManager.obtainRetrofitService(Api.class).tencent();
    }

    public Observable<BaseBean> firstLogin(String sign) {
        return mRepositoryManager.obtainRetrofitService(Api.class).firstLogin(sign);
    }

    @Override
    public Observable<BaseBean> getAdvControll(String version,String channel,String uuid) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getAdvControll(version,channel,uuid);
    }

    public Observable<UserBean> setStatics(String sign,String version,String channel) {
        return mRepositoryManager.obtainRetrofitService(Api.class).setStatics(sign,version,channel);
    }

    @Override
    public Observable<BaseBean<List<InfoBean>>> GetuserInfo(String version) {
        // The first argument is a fixed app-name string, so only the version varies between calls.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetuserInfo("文字转语音工具",version);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup. Nothing in this class sets them
        // again; only the injector does.
        this.mGson = null;
        this.mApplication = null;
    }
}
