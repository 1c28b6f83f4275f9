/*
 * Fetches a price list and builds payment requests through the Retrofit Api service taken from the
 * inherited repository manager. GetPriceList passes the service call straight through. realAliPay
 * and realWxPay build identical JSON bodies, pairing twelve keys with their arguments by index and
 * sending the result as application/json. They differ only in the service method they call. Every
 * method returns an Observable that does no work until it is subscribed. The injected Gson and
 * Application are set after construction and released in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.texttospeechyuanli.util.StringToJson;
import com.jalsator.wzzyy.contract.VipRechargeContract;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.PayRequestBean;
import com.jalsator.wzzyy.mvp.model.entity.PriceBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VipRechargeModel extends BaseModel implements VipRechargeContract {
    Gson mGson;
    Application mApplication;


    public VipRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<PriceBean>>> GetPriceList() {
        // No request body is needed; the result arrives as a BaseBean wrapping a List of PriceBean
        // once the Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetPriceList();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PayRequestBean> realAliPay(String upload_no, String order_no, String Contents, String UserName, String price, String APPName, String Dubbing_Id, String type, String taskName, String UserId, String Client_Id, String pid) {
        // The keys are paired with values by position, so "price" (index 4) carries the price
        // argument. Both arrays must change together, or every value after the change point is
        // sent under the wrong key.
        String[] keys = {"upload_no","order_no", "Contents", "UserName", "price", "APPName","Dubbing_Id","type","TaskName","UserId","Client_Id","pid"};
        String[] values = {upload_no,order_no, Contents,UserName, price, APPName,Dubbing_Id, type,taskName,UserId,Client_Id,pid};
        String strEntityJson = StringToJson.getJson(keys, values);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), strEntityJson);
        // The body is the same as in realWxPay; only this endpoint, ttsRealAliPay, decides which
        // payment channel is used.
        return mRepositoryManager.obtainRetrofitService(Api.class).ttsRealAliPay(requestBody);
    }


    @Override
    public Observable<PayRequestBean> realWxPay(String upload_no, String order_no, String Contents, String UserName, String price, String APPName, String Dubbing_Id, String type, String taskName, String UserId, String Client_Id, String pid) {
        // The key list is identical to realAliPay's, so a field change usually has to be made in
        // both methods.
        String[] keys = {"upload_no","order_no", "Contents", "UserName", "price", "APPName","Dubbing_Id","type","TaskName","UserId","Client_Id","pid"};
        String[] values = {upload_no,order_no, Contents,UserName, price, APPName,Dubbing_Id, type,taskName,UserId,Client_Id,pid};
        String strEntityJson = StringToJson.getJson(keys, values);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), strEntityJson);
        // This is the only line that differs from realAliPay: it sends the same body to
        // ttsRealWxPay.
        return mRepositoryManager.obtainRetrofitService(Api.class).ttsRealWxPay(requestBody);
    }

}
