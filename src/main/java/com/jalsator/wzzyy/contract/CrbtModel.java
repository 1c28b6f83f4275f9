/*
 * Declares two Observable calls: setPhone takes no arguments and yields a SetPhoneBean, while
 * bellUpload sends the API, ringId, ringName, mdn and AuthenticationCode strings and yields a
 * Resp.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.Resp;
import com.jalsator.wzzyy.mvp.model.entity.SetPhoneBean;

import io.reactivex.Observable;

public interface CrbtModel extends IModel {

    Observable<SetPhoneBean> setPhone();
    Observable<Resp> bellUpload(String API, String ringId, String ringName, String mdn, String AuthenticationCode);
}
