/*
 * Holds a payment order reply parsed by Gson. Each @SerializedName ties a JSON key to a private
 * field, so the server's key spelling must match exactly: result is read from "zy" and orderId
 * from "OrderId". Only getters exist, so the values come solely from deserialization.
 */
package com.jalsator.texttospeechyuanli.entry;

import com.google.gson.annotations.SerializedName;

public class PayResp {

    @SerializedName("merNo")
    private String merNo;
    @SerializedName("zy")
    private String result;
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
     * Payment and amount are doubles. If the JSON omits them, Gson leaves them at 0.0, just as
     * orderId and state stay 0.
     */
    @SerializedName("Payment")
    private double payment;
    @SerializedName("Amount")
    private double amount;
    @SerializedName("PayType")
    private String payType;
    @SerializedName("state")
    private int state;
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

    /**
     * Prints only merNo, so a logged PayResp shows none of the order details.
     */
    @Override
    public String toString() {
        return "PayResp{" +
                "merNo='" + merNo + '\'' +
                '}';
    }
}
