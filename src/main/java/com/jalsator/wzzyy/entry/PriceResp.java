/*
 * Gson fills this read-only price record from a JSON object with the keys PropsID, PropsClass and
 * PropsPrice.
 */
package com.jalsator.wzzyy.entry;

import com.google.gson.annotations.SerializedName;

public class PriceResp {

    @SerializedName("PropsID")
    private int propsID;
    @SerializedName("PropsClass")
    private String propsClass;
    /**
     * Parsed as double; a missing key leaves 0.0, which reads the same as a real price of zero.
     */
    @SerializedName("PropsPrice")
    private double propsPrice;

    public int getPropsID() {
        return propsID;
    }

    public String getPropsClass() {
        return propsClass;
    }

    public double getPropsPrice() {
        return propsPrice;
    }

    @Override
    public String toString() {
        return "PriceResp{" +
                "propsID=" + propsID +
                ", propsClass='" + propsClass + '\'' +
                ", propsPrice=" + propsPrice +
                '}';
    }
}
