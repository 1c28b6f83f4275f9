/*
 * Emits the DubberBean list from getAllVoice, the same call DubberModel declares alongside
 * downLoad.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.DubberBean;

import io.reactivex.Observable;

import java.util.List;

public interface VoiceModel extends IModel {

    Observable<List<DubberBean>> getAllVoice();

}
