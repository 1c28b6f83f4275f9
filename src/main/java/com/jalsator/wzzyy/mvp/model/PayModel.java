/*
 * Builds payment requests for the server. realAliPay and realWxPay send the same twelve fields to
 * two separate Api endpoints, and AliPay sends a nine-field body to a third endpoint. Each method
 * pairs a key array with a value array and turns them into JSON through StringToJson. It wraps the
 * JSON as an application/json RequestBody and returns the service's Observable of PayRequestBean.
 * Injected Gson and Application references are cleared in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.texttospeechyuanli.util.StringToJson;
import com.jalsator.wzzyy.contract.PayModel2;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.PayRequestBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayModel extends BaseModel implements PayModel2 {

    Gson mGson;
    Application mApplication;

    public PayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Builds the Alipay request from twelve caller values. It differs from realWxPay only in the
     * endpoint it calls, so any field change has to be made in both methods.
     */
    @Override
    public Observable<PayRequestBean> realAliPay(String upload_no, String order_no,
                                                 String Contents, String UserName,
                                                 String price, String APPName,
                                                 String Dubbing_Id, String type,
                                                 String TaskName, String UserId,
                                                 String Client_Id, String pid) {
        // Key i pairs with value i, so reordering one array without the other sends values under
        // the wrong keys. For example, swapping "price" and "UserName" in only one array would
        // send the user name as the price.
        String[] param = new String[]{"upload_no", "order_no", "Contents", "UserName", "price",
                "APPName", "Dubbing_Id", "type", "TaskName", "UserId", "Client_Id", "pid"};
        String[] value = new String[]{upload_no, order_no, Contents, UserName, price,
                APPName, Dubbing_Id, type, TaskName, UserId, Client_Id, pid};
        String json = StringToJson.getJson(param, value);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).realAliPay(body);
    }

    /**
     * Uses the same twelve keys in the same order as realAliPay; only the target endpoint,
     * realWxPay, differs.
     */
    @Override
    public Observable<PayRequestBean> realWxPay(String upload_no, String order_no,
                                                String Contents, String UserName,
                                                String price, String APPName,
                                                String Dubbing_Id, String type,
                                                String TaskName,
                                                String UserId, String Client_Id, String pid) {
        String[] param = new String[]{"upload_no", "order_no", "Contents", "UserName", "price",
                "APPName", "Dubbing_Id", "type", "TaskName", "UserId", "Client_Id", "pid"};
        String[] value = new String[]{upload_no, order_no, Contents, UserName, price,
                APPName, Dubbing_Id, type, TaskName, UserId, Client_Id, pid};
        String json = StringToJson.getJson(param, value);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).realWxPay(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The string parameter body is a payload field, so the RequestBody is named body1 to avoid
     * clashing with it.
     */
    public Observable<PayRequestBean> AliPay(String APPName, String price, String body,
                                             String pid, String client_id, String UserName,
                                             String TaskName, String type, String upload_no,
                                             String order_no, String youhui) {

        // Nine keys, paired by index with the nine values below. This set spells client_id in
        // lower case and includes body, so the server receives different field names from the
        // twelve-field methods.
        String[] param = new String[]{"APPName", "price", "body", "pid", "client_id", "UserName",
                "TaskName", "type", "upload_no"};
        String[] value = new String[]{APPName, price, body, pid, client_id, UserName, TaskName,
                type, upload_no};
        String json = StringToJson.getJson(param, value);
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json"), json);
        // Posts to the AliPay endpoint, separate from the realAliPay endpoint used above.
        return mRepositoryManager.obtainRetrofitService(Api.class).AliPay(body1);
    }


}
