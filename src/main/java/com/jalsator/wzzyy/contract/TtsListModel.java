/*
 * Declares the same two calls as TtsCategoryModel, except that GetAnlyList's single String
 * parameter is named ids instead of keywords.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsTypeBean;

import io.reactivex.Observable;

import java.util.List;

public interface TtsListModel extends IModel {

    Observable<BaseBean<List<TtsTypeBean>>> GetCategoryList();
    Observable<BaseBean<List<TtsBean>>> GetAnlyList(String ids);
}
