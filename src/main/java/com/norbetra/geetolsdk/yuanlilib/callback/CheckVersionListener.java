/*
 * Abstract callback for a version check: onSuccess gets the fetched GetNewBean, and onFail gets an
 * int code and the exception.
 */
package com.norbetra.geetolsdk.yuanlilib.callback;

import com.norbetra.geetolsdk.yuanlilib.beans.GetNewBean;

public abstract class CheckVersionListener {

    /**
     * 返回成功
     * @param bean
     */
    public abstract void onSuccess(GetNewBean bean);

    /**
     * 返回失败
     * @param code
     */
    public abstract void onFail(int code,Exception e);
}
