/*
 * Declares two Observable calls: code yields a PhoneSms for a phone string, and findPsd sends mdn,
 * code and s for a LoginBean; its argument order differs from LoginModel2.register.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.LoginBean;
import com.jalsator.wzzyy.mvp.model.entity.PhoneSms;

import io.reactivex.Observable;

public interface PasswordResetModel extends IModel {

    Observable<LoginBean> findPsd(String mdn, String code, String s);
    Observable<PhoneSms> code(String phone);
}
