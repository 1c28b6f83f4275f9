/*
 * Holds a single string, CreateState, which stays null until setCreateState stores a value.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;

public class LoginBean implements Serializable {
    private String CreateState;

    public String getCreateState() {
        return CreateState;
    }

    public void setCreateState(String value) {
        this.CreateState = value;
    }
}
