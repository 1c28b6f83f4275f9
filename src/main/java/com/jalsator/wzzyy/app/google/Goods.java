/*
 * Gson maps one backend goods entry into this class, using the JSON names set on each field. In
 * the code shown, initPrice reads only productId, to build the comma-separated id list sent to the
 * Play product query.
 */
package com.jalsator.wzzyy.app.google;

import com.google.gson.annotations.SerializedName;

public class Goods {
    @SerializedName("id")
    private int id;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("price")
    private String price;
    @SerializedName("day")
    private int day;
    @SerializedName("appname")
    private String appname;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }
}
