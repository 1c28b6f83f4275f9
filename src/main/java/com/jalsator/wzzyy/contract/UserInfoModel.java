/*
 * Sends userId, realName and gender, and emits the BaseBean reply through an Observable.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

public interface UserInfoModel extends IModel {

    Observable<BaseBean> userInfoModel(String userId, String realName, String gender);
}
