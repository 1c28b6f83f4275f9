/*
 * Fetches a CommonBean for a given link string through one Observable call.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.CommonBean;

import io.reactivex.Observable;

public interface CommonProblemModel2 extends IModel {
    Observable<CommonBean> getCommonProblem(String link);
}
