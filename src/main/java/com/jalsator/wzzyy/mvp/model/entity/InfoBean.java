/*
 * Holds one record with ids, app name, add and due times, remark and status as strings. It also
 * holds two float amounts, a float test price and an int counter, each with a default value.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;

public class InfoBean implements Serializable {
    private String id;
    private String userid;
    /**
     * addtime and duetime are plain strings; nothing here parses or compares them, so their format
     * is whatever the source provides.
     */
    private String addtime;
    private String duetime;
    private String appname;
    private String remark;
    private String status;
    /**
     * amount and cale start at zero and are floats, so stored values are binary approximations.
     * For example, 0.20f is held as about 0.200000003, and sums of many such values can drift in
     * the last digits.
     */
    private float amount=0.00f;
    private float cale=0.00f;
    /**
     * testprice defaults to 0.20f rather than zero, so a new object reports that price until
     * setTestprice replaces it.
     */
    private float testprice=0.20f;
    /**
     * cs starts at 0, and setCs accepts any int, including negatives.
     */
    private int cs=0;

    public String getAddtime() {
        return addtime;
    }

    public float getAmount() {
        return amount;
    }

    public String getAppname() {
        return appname;
    }

    public float getCale() {
        return cale;
    }

    public int getCs() {
        return cs;
    }

    public String getDuetime() {
        return duetime;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public float getTestprice() {
        return testprice;
    }

    public String getUserid() {
        return userid;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setCale(float cale) {
        this.cale = cale;
    }

    public void setCs(int cs) {
        this.cs = cs;
    }

    public void setDuetime(String duetime) {
        this.duetime = duetime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTestprice(float testprice) {
        this.testprice = testprice;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
