/*
 * Emits the list of MusicBean entries asynchronously through its single Observable call.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.MusicBean;

import io.reactivex.Observable;

import java.util.List;

public interface BgMusicModel2 extends IModel {
    Observable<List<MusicBean>> getBGMusic();
}
