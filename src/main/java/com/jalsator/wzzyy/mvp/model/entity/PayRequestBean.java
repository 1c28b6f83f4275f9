/*
 * Holds a payment request reply: message, numeric code, body, merchant number, order number and
 * prepay id. Unlike most types in this package, it does not implement Serializable, so Java
 * serialization cannot write it as a whole.
 */
package com.jalsator.wzzyy.mvp.model.entity;

public class PayRequestBean {
    private String msg;
    /**
     * code is an int and reads 0 until set, so a reply that never sets it cannot be told apart
     * from one that sets 0.
     */
    private int code;
    private String body;
    private String merNo;
    private String order_no;
    private String prepay_id;

    public String getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public String getMerNo() {
        return merNo;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }
}
