/*
 * Sends account requests through the Retrofit Api service: registration, login, a delivery count
 * update and a VIP lookup. Each method pairs a key array with a value array through StringToJson
 * to build a JSON string. It wraps that string in an application/json OkHttp RequestBody and
 * returns the service's Observable. Login passes the password through
 * JsonParamsUtils.encryptPassword, while register puts it in unchanged.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.texttospeechyuanli.util.StringToJson;
import com.jalsator.wzzyy.app.utils.JsonParamsUtils;
import com.jalsator.wzzyy.contract.UserApi;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.LoginBean;
import com.jalsator.wzzyy.mvp.model.entity.VipInfoResp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginModel extends BaseModel implements UserApi {
    Gson mGson;
    Application mApplication;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LoginBean> register(String account, String Name, String username, String password) {
        // Keys and values pair by position, so both arrays must keep the same length and order.
        // Name fills User_Name and username fills User_Phone. account travels as a separate
        // argument to registerAccount, not in the body.
        String params = StringToJson.getJson(new String[]{"User_Name", "User_Phone", "User_Pwd"},
                new String[]{Name, username, password});
        // With no charset in the media type, OkHttp encodes the string as UTF-8, which keeps
        // non-ASCII field values intact.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params);
        return mRepositoryManager.obtainRetrofitService(Api.class).registerAccount(account, body);
    }

    @Override
    public Observable<LoginBean> login(String account, String username, String password) {
        String params = StringToJson.getJson(new String[]{"User_Phone", "User_Pwd"},
                new String[]{username, JsonParamsUtils.encryptPassword(password)});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params);
        return mRepositoryManager.obtainRetrofitService(Api.class).login(account, body);
    }

    @Override
    public Observable<BaseBean> deliverytimes(String account, String appname, String number) {
        // number is sent as a string under key num, and nothing here checks that it is numeric.
        String params = StringToJson.getJson(
                new String[]{"account", "appname", "num"},
                new String[]{account, appname, number}
        );
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params);
        return mRepositoryManager.obtainRetrofitService(Api.class).deliveryTimes(body);
    }

    @Override
    public Observable<VipInfoResp> getUserVip(String mobile) {
        // Apiversion and APP_Name are constants, so mobile is the only value that changes per
        // call.
        String params = StringToJson.getJson(new String[]{"Apiversion", "APP_Name", "User_Phone"},
                new String[]{"1.1", "文字转语音工具", mobile});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params);
        return mRepositoryManager.obtainRetrofitService(Api.class).getUserVipInfo(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected fields releases the Application reference once the model is torn
        // down.
        this.mGson = null;
        this.mApplication = null;
    }
}
