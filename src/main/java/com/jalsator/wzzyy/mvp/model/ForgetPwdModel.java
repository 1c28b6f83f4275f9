/*
 * Model for password recovery: code requests a PhoneSms for a phone number, and findPsd sends a
 * verification code together with a JSON body built from the phone number and the new password.
 * Both calls go through the Retrofit Api service held by the repository manager and return
 * unsubscribed Observables, so nothing is sent until a caller subscribes; onDestroy clears the
 * injected Gson and Application.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.texttospeechyuanli.util.StringToJson;
import com.jalsator.wzzyy.contract.PasswordResetModel;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.LoginBean;
import com.jalsator.wzzyy.mvp.model.entity.PhoneSms;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgetPwdModel extends BaseModel implements PasswordResetModel {

    /**
     * Package-private so the members injector can set it after construction.
     */
    Gson mGson;
    Application mApplication;

    public ForgetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PhoneSms> code(String UserPhone) {
        return mRepositoryManager.obtainRetrofitService(Api.class).code(UserPhone);
    }

    @Override
    public Observable<LoginBean> findPsd(String Code, String UserPhone, String UserNewPwd) {
        // JSON body with the phone number and the new password
        String[] keys = {"User_Phone", "User_Pwd"};
        // Values pair with keys by index, so User_Phone gets UserPhone and User_Pwd gets
        // UserNewPwd; both arrays must keep the same length and order.
        String[] values = {UserPhone, UserNewPwd};
        String jsonParams = StringToJson.getJson(keys, values);
        // The verification code is passed to findPsd as its own argument rather than inside this
        // body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParams);
        return mRepositoryManager.obtainRetrofitService(Api.class).findPsd(Code, body);
    }
}
