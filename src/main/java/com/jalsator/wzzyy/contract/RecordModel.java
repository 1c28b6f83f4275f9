/*
 * Fetches a user's records as a BaseBean wrapping a RecordListBean list, through one Observable
 * call.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.RecordListBean;

import io.reactivex.Observable;

import java.util.List;

public interface RecordModel extends IModel {

    Observable<BaseBean<List<RecordListBean>>> GetRecordList(String userId);
}
