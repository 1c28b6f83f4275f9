/*
 * Describes one price option with id, cale, price, add time, status and remark as strings, plus a
 * boolean flag isBox.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;

public class PriceBean implements Serializable {
    private String id;
    private String cale;
    /**
     * price is a string, so arithmetic or comparison needs parsing first. Compared as text,
     * "10.00" comes before "9.90".
     */
    private String price;
    private String addtime;
    private String status;
    private String remark;
    /**
     * isBox starts false. Its accessors isBox and setBox form one bean property named box.
     */
    private boolean isBox;

    public String getAddtime() {
        return addtime;
    }

    public String getCale() {
        return cale;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public boolean isBox() {
        return isBox;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setBox(boolean box) {
        isBox = box;
    }

    public void setCale(String cale) {
        this.cale = cale;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
