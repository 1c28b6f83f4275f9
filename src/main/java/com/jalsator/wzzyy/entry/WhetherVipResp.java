/*
 * Gson fills this VIP status response from the keys apistate, Message and Code, where Code is one
 * object parsed into the nested CodeBean. CodeBean holds price, timer, an SVIP id and creation and
 * due timestamps, all as strings, so any date or number handling happens in the caller.
 */
package com.jalsator.wzzyy.entry;

import com.google.gson.annotations.SerializedName;

public class WhetherVipResp {

    @SerializedName("apistate")
    private String apiState;
    @SerializedName("Message")
    private String message;
    /**
     * A single object, not a list; if Code arrives as a JSON array, Gson fails to parse the
     * response.
     */
    @SerializedName("Code")
    private CodeBean vipPrice;

    public String getApiState() {
        return apiState;
    }

    public String getMessage() {
        return message;
    }

    public CodeBean getVipPrice() {
        return vipPrice;
    }

    @Override
    public String toString() {
        return "WhetherVipResp{" +
                "apiState='" + apiState + '\'' +
                ", message='" + message + '\'' +
                ", vipPrice=" + vipPrice +
                '}';
    }

    /**
     * Static, so Gson can build it on its own without an enclosing WhetherVipResp instance.
     */
    public static class CodeBean {

        @SerializedName("Timer")
        private String timer;
        /**
         * Price is a string here, unlike the double in PriceResp.
         */
        @SerializedName("Price")
        private String price;
        @SerializedName("SVIP_ID")
        private String svipId;
        @SerializedName("Cre_Datetime")
        private String creDatetime;
        @SerializedName("Due_Datetime")
        private String dueDatetime;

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

}
