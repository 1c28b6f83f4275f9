/*
 * Gson maps a payment order JSON object onto these fields by the key named in each @SerializedName
 * annotation, and the object is read-only afterwards because it has getters only.
 */
package com.jalsator.wzzyy.entry;

import com.google.gson.annotations.SerializedName;

public class PayResp {

    @SerializedName("merNo")
    private String merNo;
    /**
     * Key casing differs between fields (merNo and state are lower-case, the rest capitalised);
     * Gson matches keys exactly, so a key sent in another case leaves its field at the default.
     */
    @SerializedName("OrderId")
    private int orderId;
    @SerializedName("OrderNo")
    private String orderNo;
    @SerializedName("TaskId")
    private String taskId;
    @SerializedName("CreDatetime")
    private String creDatetime;
    @SerializedName("Duedatetime")
    private String duedatetime;
    @SerializedName("UserName")
    private String userName;
    /**
     * Payment and Amount are parsed as double; a key absent from the JSON leaves 0.0, and a
     * non-numeric value makes Gson fail to parse the response.
     */
    @SerializedName("Payment")
    private double payment;
    @SerializedName("Amount")
    private double amount;
    @SerializedName("PayType")
    private String payType;
    @SerializedName("state")
    private int state;
    /**
     * The JSON key zy fills the field named result, which getResult returns.
     */
    @SerializedName("zy")
    private String result;
    @SerializedName("TaskName")
    private String taskName;

    public String getMerNo() {
        return merNo;
    }

    public String getResult() {
        return result;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getCreDatetime() {
        return creDatetime;
    }

    public String getDuedatetime() {
        return duedatetime;
    }

    public String getUserName() {
        return userName;
    }

    public double getPayment() {
        return payment;
    }

    public double getAmount() {
        return amount;
    }

    public String getPayType() {
        return payType;
    }

    public int getState() {
        return state;
    }

    public String getTaskName() {
        return taskName;
    }

    @Override
    public String toString() {
        return "PayResp{" +
                "merNo='" + merNo + '\'' +
                '}';
    }
}
