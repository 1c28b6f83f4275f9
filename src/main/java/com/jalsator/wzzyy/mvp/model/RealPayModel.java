/*
 * Builds the request for two payment calls, realAliPay and realWxPay. Each method pairs twelve
 * fixed JSON keys with its twelve string arguments by position and gets the JSON text from
 * StringToJson.getJson. It wraps that text as an application/json body and sends it through the
 * matching Api method, returning the PayRequestBean observable. Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.texttospeechyuanli.util.StringToJson;
import com.jalsator.wzzyy.contract.RealPayModel2;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.PayRequestBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RealPayModel extends BaseModel implements RealPayModel2 {
    Gson mGson;
    Application mApplication;

    public RealPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PayRequestBean> realAliPay(String WechatNum, String name, String commodityName, String transactionSum, String id, String usernum, String zifubaoAccount, String associate, String phoneNumber, String realname, String productName, String paymentStatus) {
        // Keys and values match by index, so the first argument lands under "upload_no", the
        // second under "order_no" and the last under "pid"; reordering either array shifts every
        // field.
        String json = StringToJson.getJson(
                new String[]{"upload_no", "order_no", "Contents", "UserName", "price", "APPName", "Dubbing_Id", "type", "TaskName", "UserId", "Client_Id", "pid"},
                new String[]{WechatNum, name, commodityName, transactionSum, id, usernum, zifubaoAccount, associate, phoneNumber, realname, productName, paymentStatus});
        // The JSON text is sent as the raw request body with the application/json media type, not
        // as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).realAliPay(requestBody);
    }

    @Override
    public Observable<PayRequestBean> realWxPay(String WechatNum, String name, String commodityName, String transactionSum, String id, String usernum, String wechatStatus, String aliStatus, String associate, String phoneNumber, String realname, String productName) {
        // Uses the same twelve keys as realAliPay. Here the seventh and eighth arguments fill
        // "Dubbing_Id" and "type", and the twelfth fills "pid".
        String json = StringToJson.getJson(
                new String[]{"upload_no", "order_no", "Contents", "UserName", "price", "APPName", "Dubbing_Id", "type", "TaskName", "UserId", "Client_Id", "pid"},
                new String[]{WechatNum, name, commodityName, transactionSum, id, usernum, wechatStatus, aliStatus, associate, phoneNumber, realname, productName});
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).realWxPay(requestBody);
    }
}
