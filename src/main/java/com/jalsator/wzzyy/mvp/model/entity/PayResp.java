/*
 * Holds a payment result that Gson reads from JSON, with each field bound to a key by
 * @SerializedName. The class has getters but no setters, so its values come only from Gson filling
 * the fields, and none of its methods change them afterwards.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class PayResp {
    @SerializedName("merNo")
    private String merNo;

    @SerializedName("TaskId")
    private String taskId;

    /**
     * amount and payment are doubles, so a value such as 0.1 is stored approximately.
     */
    @SerializedName("Amount")
    private double amount;

    @SerializedName("CreDatetime")
    private String creDatetime;

    @SerializedName("Duedatetime")
    private String duedatetime;

    /**
     * orderId is an int while orderNo is a string, and orderId stays 0 when its JSON key is
     * absent.
     */
    @SerializedName("OrderId")
    private int orderId;

    @SerializedName("OrderNo")
    private String orderNo;

    @SerializedName("PayType")
    private String payType;

    @SerializedName("Payment")
    private double payment;

    /**
     * result is filled from the JSON key "zy", not "result". Renaming the field keeps the mapping,
     * but changing the annotation breaks it.
     */
    @SerializedName("zy")
    private String result;

    @SerializedName("state")
    private int state;

    @SerializedName("TaskName")
    private String taskName;

    @SerializedName("UserName")
    private String userName;

    public String getMerNo() {
        return merNo;
    }

    public String getTaskId() {
        return taskId;
    }

    public double getAmount() {
        return amount;
    }

    public String getCreDatetime() {
        return creDatetime;
    }

    public String getDuedatetime() {
        return duedatetime;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public double getPayment() {
        return payment;
    }

    public String getResult() {
        return result;
    }

    public int getState() {
        return state;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * toString shows only merNo, so logging this object prints no other field.
     */
    @Override
    public String toString() {
        return "PayResp{" +
                "merNo='" + merNo + '\'' +
                '}';
    }
}
