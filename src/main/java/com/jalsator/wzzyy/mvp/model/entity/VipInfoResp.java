/*
 * Maps a membership-info response through Gson, with @SerializedName tying each Java field to its
 * JSON key. CodeDTO holds creation and due date-time strings plus an SVIP id, and DataDTO holds a
 * day value as a string. The static calculate helper is independent of these fields and turns two
 * date-time strings into a whole-day difference.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VipInfoResp {

    @SerializedName("Code")
    private CodeDTO code;
    @SerializedName("Message")
    private String message;
    @SerializedName("apistate")
    private String apistate;
    @SerializedName("data")
    private List<DataDTO> data;

    /**
     * 按天数计算两个时间之间的时间差
     */
    public static long calculate(String time1, String time2) {
        long day = 0L;
        // Both inputs must match this pattern, and both are read in the default time zone.
        // DateFormat.parse ignores any text after a valid prefix.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = sdf.parse(time1);
            Date d2 = sdf.parse(time2);
            //毫秒ms
            long diff = d2.getTime() - d1.getTime();
            // toDays truncates toward zero: a 36-hour gap gives 1, and a time2 that is 36 hours
            // before time1 gives -1.
            day = TimeUnit.MILLISECONDS.toDays(diff);
        } catch (ParseException e) {
            // If either string fails to parse, the stack trace is printed and 0 is returned, which
            // is the same value as for two times less than a day apart.
            e.printStackTrace();
        }

        return day;
    }

    public String getApistate() {
        return apistate;
    }

    public CodeDTO getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setApistate(String apistate) {
        this.apistate = apistate;
    }

    public void setCode(CodeDTO code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The dates stay as unparsed strings; nothing here converts them.
     */
    public static class CodeDTO {

        @SerializedName("Cre_Datetime")
        private String creDatetime;
        @SerializedName("Due_Datetime")
        private String dueDatetime;
        @SerializedName("SVIP_ID")
        private String svipId;

        public String getCreDatetime() {
            return creDatetime;
        }

        public String getDueDatetime() {
            return dueDatetime;
        }

        public String getSvipId() {
            return svipId;
        }

        public void setCreDatetime(String creDatetime) {
            this.creDatetime = creDatetime;
        }

        public void setDueDatetime(String dueDatetime) {
            this.dueDatetime = dueDatetime;
        }

        public void setSvipId(String svipId) {
            this.svipId = svipId;
        }
    }

    public static class DataDTO {

        @SerializedName("day")
        private String day;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }
}
