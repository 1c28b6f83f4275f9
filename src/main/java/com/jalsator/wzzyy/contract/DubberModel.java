/*
 * Emits the DubberBean list from getAllVoice and, through a separate call, a URL's raw OkHttp
 * ResponseBody.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.DubberBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface DubberModel extends IModel {

    Observable<List<DubberBean>> getAllVoice();
    Observable<ResponseBody> downLoad(String url );

}
