package com.norbetra.geetolsdk.yuanlilib.callback;

import com.norbetra.geetolsdk.yuanlilib.beans.PayBean;

/**
 * Success delivers the PayBean; failure delivers an error code plus the exception.
 */
public abstract class PayListener {

    /**
     * 成功回调
     * @param bean
     */
    public abstract void onSuccess(PayBean bean);

    /**
     * 失败回调
     * @param eCode 错误码
     * @param e
     */
    public abstract void onFail(int eCode, Exception e);
}
