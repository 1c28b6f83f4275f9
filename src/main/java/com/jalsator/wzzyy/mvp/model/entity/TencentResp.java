/*
 * Serves as the Gson target for three Tencent credential values. @SerializedName binds each field,
 * whose name starts in lower case, to its capitalised JSON key, so the Java names can change
 * without changing the keys.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class TencentResp {

    /**
     * Tencent_SecretId : xxx
     * Tencent_SecretKey : xxx
     * Tencent_Appid : xxx
     */

    @SerializedName("Tencent_SecretId")
    private String tencent_SecretId;
    @SerializedName("Tencent_SecretKey")
    private String tencent_SecretKey;
    /**
     * The app id is an int: a missing key leaves it at 0, and a JSON value that is not numeric
     * makes Gson parsing fail.
     */
    @SerializedName("Tencent_Appid")
    private int tencent_Appid;

    public int getTencent_Appid() {
        return tencent_Appid;
    }

    public String getTencent_SecretId() {
        return tencent_SecretId;
    }

    public String getTencent_SecretKey() {
        return tencent_SecretKey;
    }

    public void setTencent_Appid(int tencent_Appid) {
        this.tencent_Appid = tencent_Appid;
    }

    public void setTencent_SecretId(String tencent_SecretId) {
        this.tencent_SecretId = tencent_SecretId;
    }

    public void setTencent_SecretKey(String tencent_SecretKey) {
        this.tencent_SecretKey = tencent_SecretKey;
    }
}
