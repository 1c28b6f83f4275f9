/*
 * Gson model with one String field filled from the JSON key CreateState; a missing key leaves it
 * null, and setCreateState can replace it in code.
 */
package com.jalsator.texttospeechyuanli.entry;

import com.google.gson.annotations.SerializedName;

public class NewLoginResp {


    @SerializedName("CreateState")
    private String CreateState;

    public String getCreateState() {
        return CreateState;
    }

    public void setCreateState(String createState) {
        CreateState = createState;
    }


    @Override
    public String toString() {
        return "LoginResp{" +
                "CreateState='" + CreateState + '\'' +
                '}';
    }
}
