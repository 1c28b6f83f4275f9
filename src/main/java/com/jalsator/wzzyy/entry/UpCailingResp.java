/*
 * Gson fills this upload result from the JSON keys UploadState and upload_no; public setters also
 * let callers overwrite either value afterwards.
 */
package com.jalsator.wzzyy.entry;

import com.google.gson.annotations.SerializedName;

public class UpCailingResp {

    @SerializedName("UploadState")
    private String UploadState;
    @SerializedName("upload_no")
    private String Upload_no;

    public String getUpload_no() {
        return Upload_no;
    }

    public void setUpload_no(String upload_no) {
        // No this prefix is needed here because the parameter upload_no and the field Upload_no
        // differ in case.
        Upload_no = upload_no;
    }

    public String getUploadState() {
        return UploadState;
    }

    public void setUploadState(String UploadState) {
        this.UploadState = UploadState;
    }

    @Override
    public String toString() {
        return "UpCailingResp{" +
                "UploadState='" + UploadState + '\'' +
                ", Upload_no='" + Upload_no + '\'' +
                '}';
    }
}
