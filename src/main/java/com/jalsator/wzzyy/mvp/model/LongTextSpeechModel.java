/*
 * Drives long-text speech over the Retrofit Api service. It lists voice categories for the fixed
 * "长语音" category and lists voices for an account. It submits a synthesis POST whose JSON body
 * carries the text, format, voice, rate, volume, account and a constant app name, and it requests
 * an access token from a key pair. The injected Gson and Application are cleared in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.texttospeechyuanli.util.StringToJson;
import com.jalsator.wzzyy.contract.TtsModel;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.GetAccTokenBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsTypeBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LongTextSpeechModel extends BaseModel implements TtsModel {
    Gson mGson;
    Application mApplication;

    public LongTextSpeechModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<TtsTypeBean>>> GetCategoryList() {
        // Uses the same category string as LongVoiceListModel.GetCategoryList, so both query the
        // same category set.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetCategoryList("长语音");
    }

    @Override
    public Observable<BaseBean<List<TtsBean>>> GetAnlyList(String account) {
        return mRepositoryManager.obtainRetrofitService(Api.class).GetAnlyList(account,"文字转语音工具");
    }

    @Override
    public Observable<BaseBean> processPOSTRequest(String text, String format, String voice, int speech_rate, int volume, String account) {
        // The two int parameters become decimal strings by concatenation, because StringToJson
        // takes a String array. For example, speech_rate 5 and volume 50 are sent as "5" and "50".
        // Key and value positions must stay aligned.
        String params = StringToJson.getJson(new String[]{"text", "format", "voice", "speech_rate", "volume", "account", "appname"},
                new String[]{text, format, voice, speech_rate + "", volume + "", account, "文字转语音工具"});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params);
        return mRepositoryManager.obtainRetrofitService(Api.class).processPOSTRequest(body);
    }
    @Override
    public Observable<GetAccTokenBean> GetAccToken(String apiKey, String secretKey) {
        // The key and secret are passed as separate call arguments, not in a JSON body.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetAccToken(apiKey,secretKey);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
