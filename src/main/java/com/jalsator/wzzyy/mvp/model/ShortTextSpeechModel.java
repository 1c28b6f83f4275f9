/*
 * Turns the caller's parameters into requests on the Retrofit Api service for the AccountTtsModel
 * contract and returns each response Observable untouched. The read-only calls pass their
 * arguments straight through. userInfoModel, processPOSTRequest and minusTimes first build a JSON
 * object from parallel key and value arrays with StringToJson and send it as an application/json
 * body. Each of these bodies, and the numberOfQueries call, carries the same fixed appname string.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.texttospeechyuanli.util.StringToJson;
import com.jalsator.wzzyy.contract.AccountTtsModel;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.GetAccTokenBean;
import com.jalsator.wzzyy.mvp.model.entity.NumberOfQueriesBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsTypeBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Model 层只处理数据 ，不做任何和 UI 相关的事情,例如通知 Activity 更新 UI 等等,
 * 所有和 UI 相关的事情,都应该有 Activity 或者 Fragment 来做
 */
public class ShortTextSpeechModel extends BaseModel implements AccountTtsModel {

    Gson mGson;
    Application mApplication;

    public ShortTextSpeechModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<TtsBean>>> GetAnlyList(String type, String appname) {
        // Unlike the other requests here, the appname comes from the caller rather than from the
        // fixed literal.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetAnlyList2(type, appname);
    }

    @Override
    public Observable<BaseBean<List<TtsTypeBean>>> GetCategoryList() {
        return mRepositoryManager.obtainRetrofitService(Api.class).GetCategoryList("短语音");
    }

    @Override
    public Observable<GetAccTokenBean> GetAccToken(String appkey, String Secretkey) {
        return mRepositoryManager.obtainRetrofitService(Api.class).GetAccToken(appkey, Secretkey);
    }

    @Override
    public Observable<NumberOfQueriesBean> numberOfQueries(String token) {
        return mRepositoryManager.obtainRetrofitService(Api.class).numberOfQueries(token, "文字转语音工具");
    }

    public Observable<BaseBean> userInfoModel(String accesstoken, String Count, String bz) {
        // Keys and values are paired by array position, so both arrays must keep the same length
        // and order. The accesstoken parameter is sent under the userid key and Count under
        // amount.
        String jsonParams = StringToJson.getJson(
                new String[]{"userid", "appname", "amount", "remark"},
                new String[]{accesstoken, "文字转语音工具", Count, bz});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParams);
        return mRepositoryManager.obtainRetrofitService(Api.class).userInfoModel(body);
    }

    public Observable<BaseBean> processPOSTRequest(String text, String format, String voice, int speech_rate, int volume, String account) {

        // speech_rate and volume are turned into text before they go into the values array, so a
        // rate of 50 goes in as "50".
        String jsonParams = StringToJson.getJson(
                new String[]{"text", "format", "voice", "speech_rate", "volume", "account", "appname"},
                new String[]{text, format, voice, speech_rate + "", volume + "", account, "文字转语音工具"});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParams);
        return mRepositoryManager.obtainRetrofitService(Api.class).processPOSTRequest(body);
    }

    @Override
    public Observable<BaseBean> minusTimes(String account) {
        // This body holds only the account and the fixed appname.
        String jsonParams = StringToJson.getJson(
                new String[]{"account", "appname"},
                new String[]{account, "文字转语音工具"});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParams);
        return mRepositoryManager.obtainRetrofitService(Api.class).minusTimes(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base cleanup; none of the request methods read them.
        this.mGson = null;
        this.mApplication = null;
    }
}
