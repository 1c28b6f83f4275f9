/*
 * Declares a model that fetches the recharge price list and places Alipay or WeChat pay orders
 * with the same twelve positional Strings as PayModel2; every call returns an RxJava Observable.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.PayRequestBean;
import com.jalsator.wzzyy.mvp.model.entity.PriceBean;

import io.reactivex.Observable;

import java.util.List;

public interface VipRechargeContract extends IModel {

    /**
     * Takes no arguments; the list arrives wrapped in BaseBean.
     */
    Observable<BaseBean<List<PriceBean>>> GetPriceList();

    Observable<PayRequestBean> realAliPay(String upload_no, String order_no, String Contents, String UserName, String price, String APPName, String Dubbing_Id, String type, String taskName, String UserId, String Client_Id, String pid);

    Observable<PayRequestBean> realWxPay(String upload_no, String order_no, String Contents, String UserName, String price, String APPName, String Dubbing_Id, String type, String taskName, String UserId, String Client_Id, String pid);
}
