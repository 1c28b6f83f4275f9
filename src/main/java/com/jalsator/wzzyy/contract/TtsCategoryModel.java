/*
 * Declares two Observable calls returning BaseBean-wrapped lists: GetCategoryList takes no
 * arguments and yields TtsTypeBean items, while GetAnlyList takes keywords and yields TtsBean
 * items.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsTypeBean;

import io.reactivex.Observable;

import java.util.List;

public interface TtsCategoryModel extends IModel {

    Observable<BaseBean<List<TtsTypeBean>>> GetCategoryList();
    Observable<BaseBean<List<TtsBean>>> GetAnlyList(String keywords);
}
