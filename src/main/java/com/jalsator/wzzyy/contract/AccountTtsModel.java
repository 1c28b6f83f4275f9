/*
 * Declares the data calls a presenter uses for this account screen: a category list, a list
 * filtered by keywords and userId, an access token built from APPID and APISecret, and two
 * per-user calls, minusTimes and numberOfQueries. Each returns an RxJava Observable, so results
 * arrive through the caller's subscription rather than as return values.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.GetAccTokenBean;
import com.jalsator.wzzyy.mvp.model.entity.NumberOfQueriesBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsTypeBean;

import io.reactivex.Observable;

import java.util.List;

public interface AccountTtsModel extends IModel {

    Observable<BaseBean<List<TtsTypeBean>>> GetCategoryList();
    Observable<BaseBean<List<TtsBean>>> GetAnlyList(String keywords,String userId);

    Observable<GetAccTokenBean> GetAccToken(String APPID, String APISecret);

    Observable<BaseBean> minusTimes(String userId);
    Observable<NumberOfQueriesBean> numberOfQueries(String userId);
}
