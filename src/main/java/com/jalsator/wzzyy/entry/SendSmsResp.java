/*
 * Gson fills this read-only record of an SMS send result from lower-case JSON keys (status,
 * returnmsg, taskid, expenses, remaining, sendtime), mapping them onto camel-case fields.
 */
package com.jalsator.wzzyy.entry;

import com.google.gson.annotations.SerializedName;

public class SendSmsResp {

    @SerializedName("status")
    private String status;
    @SerializedName("returnmsg")
    private String returnMsg;
    @SerializedName("taskid")
    private String taskId;
    /**
     * expenses and remaining are kept as strings, so any arithmetic on them needs parsing by the
     * caller, and a missing key gives null rather than 0.
     */
    @SerializedName("expenses")
    private String expenses;
    @SerializedName("remaining")
    private String remaining;
    @SerializedName("sendtime")
    private String sendTime;

    public String getStatus() {
        return status;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getExpenses() {
        return expenses;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getSendTime() {
        return sendTime;
    }

    @Override
    public String toString() {
        return "SendSmsResp{" +
                "status='" + status + '\'' +
                ", returnMsg='" + returnMsg + '\'' +
                ", taskId='" + taskId + '\'' +
                ", expenses='" + expenses + '\'' +
                ", remaining='" + remaining + '\'' +
                ", sendTime='" + sendTime + '\'' +
                '}';
    }
}
