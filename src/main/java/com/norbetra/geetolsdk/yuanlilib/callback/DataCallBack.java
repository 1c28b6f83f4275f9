package com.norbetra.geetolsdk.yuanlilib.callback;

import java.io.IOException;

import okhttp3.Request;

/**
 * requestSuceess may throw any Exception, so whoever invokes it must handle that.
 */
public interface DataCallBack {

    /**
     * 请求成功
     * @param result
     * @throws Exception
     */
    void requestSuceess(String result)throws Exception;

    /**
     * 请求失败
     * @param request
     * @param e
     */
    void requestFailure(Request request, IOException e);
}
