/*
 * Handles registration calls. register builds a JSON body from three keys and sends it, together
 * with the subject string, through the Api registerAccount method. code asks the service for a
 * PhoneSms result for the given AuthData. Gson and Application are field-injected and cleared in
 * onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.texttospeechyuanli.util.StringToJson;
import com.jalsator.wzzyy.contract.LoginModel2;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.LoginBean;
import com.jalsator.wzzyy.mvp.model.entity.PhoneSms;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RegisterModel extends BaseModel implements LoginModel2 {
    Gson mGson;
    Application mApplication;

    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LoginBean> register(String subject, String albumID, String AuthData, String userPwd) {
        // The user name is always sent as the literal text "null".
        String json = StringToJson.getJson(new String[]{"User_Name", "User_Phone", "User_Pwd"},
                new String[]{"null", AuthData, userPwd});
        // AuthData fills "User_Phone" and userPwd fills "User_Pwd"; the body goes out as raw JSON
        // labelled application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).registerAccount(subject, requestBody);
    }

    @Override
    public Observable<PhoneSms> code(String AuthData) {
        // The AuthData string is forwarded alone, and no request body is built for this call.
        return mRepositoryManager.obtainRetrofitService(Api.class).code(AuthData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
