package com.jalsator.texttospeechyuanli.entry;

import com.google.gson.annotations.SerializedName;

/**
 * yzm is filled only by Gson and has no getter; toString is its only output.
 */
public class SendSmsResp {

    @SerializedName("yzm")
    private String yzm;

    @Override
    public String toString() {
        return "SendSmsResp{" +
                ", yzm='" + yzm + '\'' +
                '}';
    }
}
