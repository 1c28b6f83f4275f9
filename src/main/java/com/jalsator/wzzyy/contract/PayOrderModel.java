/*
 * Returns an Observable list of PayResp for a userId and an out_trade_no value.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.PayResp;

import io.reactivex.Observable;

import java.util.List;

public interface PayOrderModel extends IModel {

    Observable<List<PayResp>> getUserPayOrder(String userId, String out_trade_no);
}
