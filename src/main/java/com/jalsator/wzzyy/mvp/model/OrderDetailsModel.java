/*
 * Sends a user id, amount and remark to the server's userInfoModel endpoint as a JSON body and
 * returns the response as an Observable of BaseBean. Gson and Application are injected after
 * construction and nulled in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.texttospeechyuanli.util.StringToJson;
import com.jalsator.wzzyy.contract.UserInfoModel;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderDetailsModel extends BaseModel implements UserInfoModel {


    Gson mGson;
    Application mApplication;

    public OrderDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> userInfoModel(String userid, String amount, String remark) {

        // Keys and values pair by index, so both arrays need the same order and length. appname is
        // always the fixed literal below, never a caller argument.
        String[] param = new String[]{"userid", "appname", "amount", "remark"};
        String[] value = new String[]{userid, "文字转语音工具", amount, remark};
        String json = StringToJson.getJson(param, value);
        // The JSON string is sent with the application/json media type to the Api service obtained
        // from the inherited repository manager.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).userInfoModel(body);

    }
}
