/*
 * Wraps one string field, Mobile, which stays null until setMobile stores a value.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;

public class MobileBean implements Serializable {
    private String Mobile;

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String value) {
        this.Mobile = value;
    }
}
