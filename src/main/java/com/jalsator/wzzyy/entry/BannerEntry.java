/*
 * Holds one banner item read by Gson; its only value is the image URL under the JSON key "pngurl".
 */
package com.jalsator.wzzyy.entry;

import com.google.gson.annotations.SerializedName;

public class BannerEntry {

    /**
     * pngurl
     */
    @SerializedName("pngurl")
    private String pngurl;

    public String getPngurl() {
        return pngurl;
    }

    @Override
    public String toString() {
        return "BannerEntry{" +
                "pngurl='" + pngurl + '\'' +
                '}';
    }
}
