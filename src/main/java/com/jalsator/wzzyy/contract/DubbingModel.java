/*
 * Pairs vedioUrl and tempId into a single Observable call that emits a RealBean.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.RealBean;

import io.reactivex.Observable;

public interface DubbingModel extends IModel {

    Observable<RealBean> GetDubbingPlayer(String vedioUrl, String tempId);
}
