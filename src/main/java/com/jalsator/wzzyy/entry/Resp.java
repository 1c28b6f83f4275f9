/*
 * Gson fills this read-only pair of status strings from the JSON keys State and CreateState;
 * either getter returns null when its key is absent.
 */
package com.jalsator.wzzyy.entry;

import com.google.gson.annotations.SerializedName;

public class Resp {

    @SerializedName("State")
    private String state;
    @SerializedName("CreateState")
    private String createState;

    public String getState() {
        return state;
    }

    public String getCreateState() {
        return createState;
    }

    @Override
    public String toString() {
        return "Resp{" +
                "state='" + state + '\'' +
                ", createState='" + createState + '\'' +
                '}';
    }
}
