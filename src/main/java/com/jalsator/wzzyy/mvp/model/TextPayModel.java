/*
 * Builds JSON payment requests and hands them to the Retrofit Api service obtained from the
 * inherited repository manager. AliPay and realWxPay each pair a fixed key array with their
 * arguments by position, turn the pairs into a JSON string with StringToJson.getJson, and wrap it
 * as an application/json request body. Each returns the service's Observable without subscribing
 * to it. mGson and mApplication are filled in after construction by TextPayModel_MembersInjector
 * and are cleared in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.texttospeechyuanli.util.StringToJson;
import com.jalsator.wzzyy.contract.TextPayContract;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.PayRequestBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TextPayModel extends BaseModel implements TextPayContract {
    Gson mGson;
    Application mApplication;


    public TextPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PayRequestBean> AliPay(String appName,String price,String body,String pid,String client_id,String username,String taskName,String type,String uploadNo) {
        // The key and value arrays are matched by index, so both must keep the same length and
        // order. For example, "price" is at index 1 and takes the price argument. A new field has
        // to go into both arrays at the same position, or every later value is sent under the
        // wrong key.
        String[] keys = {"APPName","price", "body", "pid", "client_id", "UserName","TaskName","type","upload_no"};
        String[] values = {appName, price,body,pid, client_id,username,taskName,type,uploadNo};
        String strEntityJson = StringToJson.getJson(keys, values);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), strEntityJson);
        // No request goes out here; the call happens only when the caller subscribes to the
        // returned Observable.
        return mRepositoryManager.obtainRetrofitService(Api.class).AliPay(requestBody);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped so this model no
        // longer holds the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PayRequestBean> realWxPay(String upload_no, String order_no, String Contents, String UserName, String price, String APPName, String Dubbing_Id, String type, String taskName, String UserId, String Client_Id, String pid) {
        // This sends twelve fields, against nine for AliPay. The JSON keys keep their own spelling
        // (for example "TaskName" for taskName and "Client_Id" for Client_Id), so a key must not
        // be renamed to match a parameter.
        String[] keys = {"upload_no","order_no", "Contents", "UserName", "price", "APPName","Dubbing_Id","type","TaskName","UserId","Client_Id","pid"};
        String[] values = {upload_no,order_no, Contents,UserName, price, APPName,Dubbing_Id, type,taskName,UserId,Client_Id,pid};
        String strEntityJson = StringToJson.getJson(keys, values);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), strEntityJson);
        return mRepositoryManager.obtainRetrofitService(Api.class).realWxPay(requestBody);
    }


}
