/*
 * Generic server envelope holding a string code, a message, a typed data payload and further
 * status fields. There are no setters or constructor arguments, so the fields can only be filled
 * through reflection, for example by a JSON parser.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;

/**
 * The envelope the app's servers answer with.
 */
public class BaseBean<T> implements Serializable {
    private String code;
    private String msg;
    private T data;
    /**
     * status is an Object, so its JSON type is not fixed by this class.
     */
    private Object status;
    private String apistate;
    private String CreateState;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public Object getStatus() {
        return status;
    }

    public String getApistate() {
        return apistate;
    }

    public String getCreateState() {
        return CreateState;
    }
}
