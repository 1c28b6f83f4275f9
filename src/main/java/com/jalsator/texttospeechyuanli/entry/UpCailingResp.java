/*
 * Holds an upload reply that Gson reads from UploadState and upload_no, both kept as strings.
 * Unlike most replies here it also has setters, so other code can overwrite the parsed values.
 */
package com.jalsator.texttospeechyuanli.entry;

import com.google.gson.annotations.SerializedName;

public class UpCailingResp {

    @SerializedName("UploadState")
    private String UploadState;
    @SerializedName("upload_no")
    private String upload_no;

    public String getUploadState() {
        return UploadState;
    }

    public void setUploadState(String UploadState) {
        this.UploadState = UploadState;
    }

    public String getUpload_no() {
        return upload_no;
    }

    public void setUpload_no(String upload_no) {
        this.upload_no = upload_no;
    }

    @Override
    public String toString() {
        return "UpCailingResp{" +
                "UploadState='" + UploadState + '\'' +
                ", upload_no='" + upload_no + '\'' +
                '}';
    }
}
