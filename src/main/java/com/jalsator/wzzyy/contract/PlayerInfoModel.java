/*
 * Emits a RealDetailsBean for a udubbingId through a single Observable call.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.RealDetailsBean;

import io.reactivex.Observable;

public interface PlayerInfoModel extends IModel {

    Observable<RealDetailsBean> GetGetDubbingPlayerInfo(String udubbingId);
}
