package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;

/**
 * The ringtone upload's answer: its state, its upload number and the numbers, separated by '*'.
 */
public class SetPhoneBean implements Serializable {
    private String UploadState;
    private String Upload_no;
    private String data;

    public String getUploadState() {
        return UploadState;
    }

    public String getUpload_no() {
        return Upload_no;
    }

    public String getData() {
        return data;
    }
}
