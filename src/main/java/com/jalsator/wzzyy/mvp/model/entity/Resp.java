/*
 * Holds two strings for an upload result, with no logic. The field names mix cases (UploadState,
 * upload_no), and name-based JSON mapping expects those exact keys.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;

public class Resp implements Serializable {
    private String UploadState;
    private String upload_no;

    public String getUploadState() {
        return UploadState;
    }

    public String getUpload_no() {
        return upload_no;
    }

    public void setUploadState(String uploadState) {
        UploadState = uploadState;
    }

    public void setUpload_no(String upload_no) {
        this.upload_no = upload_no;
    }
}
