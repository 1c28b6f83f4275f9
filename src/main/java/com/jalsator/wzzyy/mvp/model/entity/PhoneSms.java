package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;

/**
 * The SMS server's answer: the code it sent.
 */
public class PhoneSms implements Serializable {
    private String Yzm;

    public String getYzm() {
        return Yzm;
    }
}
