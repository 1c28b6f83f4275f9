/*
 * Checked exception with a no-argument form and a form that passes a detail message to Exception,
 * so callers must catch or declare it.
 */
package com.norbetra.geetolsdk.yuanlilib;

/**
 * 未注册异常
 */
public class NotRegisterException extends Exception {
    private static final long serialVersionUID = 1L;

    public NotRegisterException() {
        super();
    }

    /**
     * 参数msg，详细错误信息。在日志文件中，我们可以看到自己构建的错误信息。
     * 
     * @param msg
     */
    public NotRegisterException(String msg) {
        super(msg);
    }

}
