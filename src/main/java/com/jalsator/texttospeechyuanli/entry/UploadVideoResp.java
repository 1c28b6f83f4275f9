/*
 * Holds a video upload reply parsed by Gson, where the JSON keys FileURI, Video_File_Name and
 * Video_File fill fileUrl, VideoFileName and VideoFile. There are no setters, so the values only
 * come from parsing.
 */
package com.jalsator.texttospeechyuanli.entry;

import com.google.gson.annotations.SerializedName;

public class UploadVideoResp {

    @SerializedName("FileURI")
    private String fileUrl;
    @SerializedName("Video_File_Name")
    private String VideoFileName;
    @SerializedName("Video_File")
    private String VideoFile;

    public String getFileUrl() {
        return fileUrl;
    }


    public String getVideoFileName() {
        return VideoFileName;
    }



    public String getVideoFile() {
        return VideoFile;
    }



    @Override
    public String toString() {
        return "UploadVideoEntry{" +
                "fileUrl='" + fileUrl + '\'' +
                ", VideoFileName='" + VideoFileName + '\'' +
                ", VideoFile='" + VideoFile + '\'' +
                '}';
    }
}
