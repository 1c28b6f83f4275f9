/*
 * Gson model for an account response: each field is filled from the JSON key in its annotation and
 * exposed only through getters, so an instance is read-only once parsed. Missing keys leave
 * strings null, userId 0 and state false.
 */
package com.jalsator.texttospeechyuanli.entry;

import com.google.gson.annotations.SerializedName;

public class LoginResp {


    /**
     * The short keys zt and yzm map to registerStatus and findPsd.
     */
    @SerializedName("zt")
    private String registerStatus;
    @SerializedName("ReTxt")
    private String resultContent;
    @SerializedName("UserId")
    private int userId;
    @SerializedName("Accont")
    private String account;
    @SerializedName("Password")
    private String password;
    @SerializedName("CreDateTime")
    private String createDateTime;
    @SerializedName("state")
    private boolean state;
    @SerializedName("yzm")
    private String findPsd;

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

    /**
     * Lists userId, account, password, createDateTime and state, leaving out registerStatus,
     * resultContent and findPsd.
     */
    @Override
    public String toString() {
        return "LoginResp{" +
                "userId=" + userId +
                ", account='" + account + '\'' +
                ", password='" + password + '\'' +
                ", createDateTime='" + createDateTime + '\'' +
                ", state=" + state +
                '}';
    }
}
