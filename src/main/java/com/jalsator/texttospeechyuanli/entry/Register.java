/*
 * Holds one CreateState string behind plain accessors. With no @SerializedName, Gson would match
 * the JSON key to the field name CreateState exactly.
 */
package com.jalsator.texttospeechyuanli.entry;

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
