package com.jalsator.wzzyy.app.google;

/**
 * The billing server's answer: issucc tells success, msg the reason, data the payload.
 */
public class GoogleBean<T> {
    private String msg;
    private boolean issucc;
    private T data;

    public boolean isIssucc() {
        return issucc;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
