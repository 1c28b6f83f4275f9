/*
 * Extends the GetCategoryList and GetAnlyList pair with two more Observable calls: GetAccToken
 * takes APPID and APISecret and yields a GetAccTokenBean, while processPOSTRequest sends name, t,
 * token, the integers vcn and speed, and text, yielding a BaseBean.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.GetAccTokenBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsTypeBean;

import io.reactivex.Observable;

import java.util.List;

public interface TtsModel extends IModel {

    Observable<BaseBean<List<TtsTypeBean>>> GetCategoryList();
    Observable<BaseBean<List<TtsBean>>> GetAnlyList(String keywords);
    Observable<BaseBean> processPOSTRequest(String name, String t, String token, int vcn, int speed, String text);
    Observable<GetAccTokenBean> GetAccToken(String APPID, String APISecret);
}
