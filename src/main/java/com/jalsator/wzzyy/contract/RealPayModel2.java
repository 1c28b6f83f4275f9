/*
 * Declares a model with the same two payment calls as PayModel2, each taking twelve positional
 * Strings and returning an Observable of PayRequestBean; the only difference in the declarations
 * is the parameter name taskName.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.PayRequestBean;

import io.reactivex.Observable;

public interface RealPayModel2 extends IModel {

    Observable<PayRequestBean> realAliPay(String upload_no, String order_no, String Contents, String UserName, String price, String APPName, String Dubbing_Id, String type, String taskName, String UserId, String Client_Id, String pid);

    Observable<PayRequestBean> realWxPay(String upload_no, String order_no, String Contents, String UserName, String price, String APPName, String Dubbing_Id, String type, String taskName, String UserId, String Client_Id, String pid);
}
