/*
 * Declares a model whose two payment calls differ in shape: AliPay takes nine Strings, while
 * realWxPay keeps the twelve-String order of PayModel2.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.PayRequestBean;

import io.reactivex.Observable;

/**
 * Orders for paying a make by the character: Alipay, or WeChat pay.
 */
public interface TextPayContract extends IModel {
    /**
     * Has no order_no, Dubbing_Id or UserId parameter, and appName comes first.
     */
    Observable<PayRequestBean> AliPay(String appName, String price, String body, String pid, String client_id, String username, String taskName, String type, String uploadNo);

    Observable<PayRequestBean> realWxPay(String upload_no, String order_no, String Contents, String UserName, String price, String APPName, String Dubbing_Id, String type, String taskName, String UserId, String Client_Id, String pid);
}
