/*
 * Bundles four Observable calls: getTencent takes no arguments and yields a TencentResp,
 * firstOpenStatics takes deviceId, source and version for a UserBean, GetuserInfo returns a
 * BaseBean-wrapped InfoBean list for a userId, and getAdvControll takes id, position and presser.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.InfoBean;
import com.jalsator.wzzyy.mvp.model.entity.TencentResp;
import com.jalsator.wzzyy.mvp.model.entity.UserBean;

import io.reactivex.Observable;

import java.util.List;

public interface UserModel2 extends IModel {

    Observable<TencentResp> getTencent();
    Observable<UserBean> firstOpenStatics(String deviceId, String source, String version);
    Observable<BaseBean<List<InfoBean>>> GetuserInfo(String userId);
    Observable<BaseBean> getAdvControll(String id, String position,String presser);
}
