/*
 * Holds the login, register and password-recovery reply that Gson fills from the keys in
 * @SerializedName. The JSON keys differ from the field names, e.g. "Accont" feeds account and
 * "ReTxt" feeds resultContent. Renaming a field is therefore harmless, but changing an annotation
 * breaks parsing.
 */
package com.jalsator.wzzyy.entry;

import com.google.gson.annotations.SerializedName;

/**
 * resultContent
 * registerStatus
 * findPsd
 * state
 * userId
 * Accont
 * Password
 * CreDateTime
 */
public class LoginResp {
    /**
     * The key is "UserId" with a capital U; when it is missing, userId stays 0.
     */
    @SerializedName("UserId")
    private int userId;
    @SerializedName("Accont")
    private String account;
    @SerializedName("Password")
    private String password;


    @SerializedName("CreDateTime")
    private String createDateTime;

    /**
     * A missing key reads as false.
     */
    @SerializedName("state")
    private boolean state;
    /**
     * The short keys "yzm" and "zt" are used as they stand and map to findPsd and registerStatus.
     */
    @SerializedName("yzm")
    private String findPsd;
    @SerializedName("zt")
    private String registerStatus;
    @SerializedName("ReTxt")
    private String resultContent;

    public String getResultContent() {
        return resultContent;
    }

    public String getRegisterStatus() {
        return registerStatus;
    }

    public String getFindPsd() {
        return findPsd;
    }

    public boolean isState() {
        return state;
    }

    public int getUserId() {
        return userId;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    @Override
    public String toString() {
        return "LoginResp{" +
                "userId=" + userId +
                ", account='" + account + '\'' +
                ", password='" + password + '\'' +
                ", createDateTime='" + createDateTime + '\'' +
                ", state=" + state +
                ", findPsd='" + findPsd + '\'' +
                ", registerStatus='" + registerStatus + '\'' +
                ", resultContent='" + resultContent + '\'' +
                '}';
    }
}
