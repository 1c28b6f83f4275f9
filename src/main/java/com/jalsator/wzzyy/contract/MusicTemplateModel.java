/*
 * Mixes async and sync calls: GetDubbingPlayer and getMusic return Observables of a RealBean and a
 * MusicAspxBean list, while setTemplate returns a String list directly.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.MusicAspxBean;
import com.jalsator.wzzyy.mvp.model.entity.RealBean;

import io.reactivex.Observable;

import java.util.List;

public interface MusicTemplateModel extends IModel {

    Observable<RealBean> GetDubbingPlayer(String vedioUrl, String tempId);
    Observable<List<MusicAspxBean>> getMusic();
    List<String> setTemplate();
}
