/*
 * Declares two Observable calls: code yields a PhoneSms for a phone string, and register sends
 * mdn, s, code and mark, yielding a LoginBean.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.LoginBean;
import com.jalsator.wzzyy.mvp.model.entity.PhoneSms;

import io.reactivex.Observable;

public interface LoginModel2 extends IModel {

    Observable<LoginBean> register(String mdn, String s, String code, String mark);
    Observable<PhoneSms> code(String phone);
}
