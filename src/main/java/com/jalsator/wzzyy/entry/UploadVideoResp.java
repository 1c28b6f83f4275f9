/*
 * Gson fills this read-only record of an uploaded video from the keys Video_File_Name, Video_File
 * and FileURl, matched exactly including case, so each getter returns null when its key is absent.
 */
package com.jalsator.wzzyy.entry;

import com.google.gson.annotations.SerializedName;

public class UploadVideoResp {

    @SerializedName("Video_File_Name")
    private String VideoFileName;
    @SerializedName("Video_File")
    private String VideoFile;
    @SerializedName("FileURl")
    private String fileUrl;

    public String getVideoFileName() {
        return VideoFileName;
    }

    public String getVideoFile() {
        return VideoFile;
    }

    @Override
    public String toString() {
        return "UploadVideoResp{" +
                ", fileUrl='" + fileUrl + '\'' +
                '}';
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
