/*
 * Holds the CreateState string that Gson reads from the "CreateState" key; it is null when the key
 * is absent.
 */
package com.jalsator.wzzyy.entry;

import com.google.gson.annotations.SerializedName;

public class NewLoginResp {
    @SerializedName("CreateState")
    private String CreateState;

    public String getCreateState() {
        return CreateState;
    }

    public void setCreateState(String CreateState) {
        this.CreateState = CreateState;
    }

    @Override
    public String toString() {
        return "LoginResp{" +
                "CreateState='" + CreateState + '\'' +
                '}';
    }
}
