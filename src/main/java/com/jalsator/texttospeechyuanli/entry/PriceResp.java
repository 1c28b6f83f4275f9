/*
 * Holds one priced item that Gson reads from the keys PropsID, PropsClass and PropsPrice. With
 * only getters, a missing key leaves its field at 0, null or 0.0.
 */
package com.jalsator.texttospeechyuanli.entry;

import com.google.gson.annotations.SerializedName;

public class PriceResp {

    @SerializedName("PropsID")
    private int propsID;
    @SerializedName("PropsClass")
    private String propsClass;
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
