/*
 * Turns a URL into an Observable of OkHttp's raw ResponseBody through one call.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface DownloadModel extends IModel {

    Observable<ResponseBody> downLoad(String url);
}
