/*
 * Gson fills this read-only response from the keys apistate, Message and Code, where Code is an
 * array parsed into a list of CodeBean items; the list is null if Code is absent.
 */
package com.jalsator.wzzyy.entry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoVipPriceResp {

    @SerializedName("apistate")
    private String apiState;
    @SerializedName("Message")
    private String message;
    @SerializedName("Code")
    private List<CodeBean> vipPriceList;

    public String getApiState() {
        return apiState;
    }

    public String getMessage() {
        return message;
    }

    public List<CodeBean> getVipPriceList() {
        return vipPriceList;
    }

}
