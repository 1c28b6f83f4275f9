package com.jalsator.texttospeechyuanli.entry;

import com.google.gson.annotations.SerializedName;

/**
 * The verification code the server sent by SMS (yzm), filled by Gson.
 */
public class PhoneSms {

    @SerializedName("yzm")
    private String yzm;

    public String getYzm() {
        return yzm;
    }

    @Override
    public String toString() {
        return "PhoneSms{" +
                ", yzm='" + yzm + '\'' +
                '}';
    }
}
