/*
 * A model contract for user-account calls, each returning an RxJava Observable: VIP info,
 * deliverytimes, login and registration.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.LoginBean;
import com.jalsator.wzzyy.mvp.model.entity.VipInfoResp;

import io.reactivex.Observable;

public interface UserApi extends IModel {

    Observable<VipInfoResp> getUserVip(String token);
    /**
     * Takes a second token argument besides the first token and the id, and its result is an
     * untyped BaseBean.
     */
    Observable<BaseBean> deliverytimes(String token, String id, String token2);

   // 登录账号
   Observable<LoginBean> login(String phone, String pass, String deviceNum);

   // 注册账号
    Observable<LoginBean> register(String phone, String pass, String code, String deviceNum);
}
