package com.norbetra.geetolsdk.yuanlilib.callback;

/**
 * Success carries no data; failure passes an error code and the exception.
 */
public abstract class UpdateDataListener {

    /**
     * 成功回调
     */
    public abstract void onSuccess();

    /**
     * 失败回调
     * @param eCode 错误码
     * @param e
     */
    public abstract void onFail(int eCode, Exception e);
}
