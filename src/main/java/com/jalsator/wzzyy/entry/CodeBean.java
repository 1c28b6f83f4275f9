/*
 * Holds one record that Gson reads from a response with SVIP_ID, price, date and timer keys. Every
 * value, prices and dates included, is kept as a String, so callers must parse or format it
 * themselves. Any missing key leaves its getter returning null.
 */
package com.jalsator.wzzyy.entry;

import com.google.gson.annotations.SerializedName;

public class CodeBean {

    /**
     * SVIP_ID
     * Cre_Datetime
     * Due_Datetime
     * Price
     */
    @SerializedName("SVIP_ID")
    private String svipId;
    /**
     * Read from "RE_Price"; toString leaves this field out.
     */
    @SerializedName("RE_Price")
    private String rePrice;
    @SerializedName("Cre_Datetime")
    private String creDatetime;
    @SerializedName("Due_Datetime")
    private String dueDatetime;
    /**
     * Read from "Timer"; its text is passed through as received.
     */
    @SerializedName("Timer")
    private String timer;
    @SerializedName("Price")
    private String price;

    public String getRePrice() {
        return rePrice;
    }

    public String getSvipId() {
        return svipId;
    }

    public String getCreDatetime() {
        return creDatetime;
    }

    public String getDueDatetime() {
        return dueDatetime;
    }

    public String getTimer() {
        return timer;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "CodeBean{" +
                "timer='" + timer + '\'' +
                ", price='" + price + '\'' +
                ", svipId='" + svipId + '\'' +
                ", creDatetime='" + creDatetime + '\'' +
                ", dueDatetime='" + dueDatetime + '\'' +
                '}';
    }
}
