package com.jalsator.texttospeechyuanli.entry;

import com.google.gson.annotations.SerializedName;

/**
 * Gson item. Only the pngurl key is read from each banner object.
 */
public class BannerEntry {

    @SerializedName("pngurl")
    private String pngurl;

    public String getPngurl() {
        return pngurl;
    }
}
