/*
 * Mutable holder for one CreateState string; with no @SerializedName, any Gson mapping uses the
 * field name CreateState as the key.
 */
package com.jalsator.wzzyy.entry;

public class Register {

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
