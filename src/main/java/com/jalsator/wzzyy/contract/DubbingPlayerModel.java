/*
 * Declares the same GetDubbingPlayer signature as DubbingModel, emitting a RealBean for vedioUrl
 * and tempId.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.RealBean;

import io.reactivex.Observable;

public interface DubbingPlayerModel extends IModel {

    Observable<RealBean> GetDubbingPlayer(String vedioUrl, String tempId);
}
