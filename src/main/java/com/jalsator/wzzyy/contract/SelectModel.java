/*
 * Emits a list of CompleteSelectBean for a userId through one Observable call.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.CompleteSelectBean;

import io.reactivex.Observable;

import java.util.List;

public interface SelectModel extends IModel {

    Observable<List<CompleteSelectBean>> getCompleSelect(String userId);
}
