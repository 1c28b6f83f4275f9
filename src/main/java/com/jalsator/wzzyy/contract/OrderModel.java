/*
 * Fetches a MyOrderBean for a userId and a status string through one Observable.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.MyOrderBean;

import io.reactivex.Observable;

public interface OrderModel extends IModel {

    Observable<MyOrderBean> GetVideoDubbing(String userId,String status);
}
