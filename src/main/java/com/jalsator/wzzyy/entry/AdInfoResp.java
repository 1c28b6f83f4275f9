/*
 * Holds one entry of a server response that Gson fills by the JSON keys in @SerializedName. It
 * offers read-only getters for the UI, plus a loading flag that the UI sets itself.
 */
package com.jalsator.wzzyy.entry;

import com.google.gson.annotations.SerializedName;

public class AdInfoResp {
    /**
     * Musictitle
     * VoiceImages
     * VoiceShort
     * BackMusicURL
     * completeID
     * CompleteText
     * CompleteName
     */

    /**
     * CompleteClass
     * CompleteName
     * CompleteText
     */

    @SerializedName("Musictitle")
    private String musicName;
    @SerializedName("VoiceImages")
    private String voiceImages;
    @SerializedName("VoiceShort")
    private String voiceShort;

    @SerializedName("BackMusicURL")
    private String backMusicURL;
    /**
     * Missing numeric keys leave completeID and Clicks at 0; missing text keys leave the Strings
     * null.
     */
    @SerializedName("completeID")
    private int completeID;//广告ID
    @SerializedName("CompleteName")
    private String completeName;// 名称
    @SerializedName("CompleteText")
    private String completeText;// 简介
    @SerializedName("CompleteClass")
    private String completeClass;//标签
    /**
     * Capitalized field names are kept as they stand; the annotation, not the field name, sets the
     * JSON key.
     */
    @SerializedName("VoiceValues")
    private String VoiceValues;
    @SerializedName("Clicks")
    private int Clicks;
    /**
     * Not annotated, so Gson would match it by the key "isLoading"; without that key it stays
     * false until setLoading is called.
     */
    private boolean isLoading;//是否正在加载中


    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getVoiceImages() {
        return voiceImages;
    }

    public String getVoiceShort() {
        return voiceShort;
    }

    public String getCompleteName() {
        return completeName;
    }

    public String getVoiceValues() {
        return VoiceValues;
    }

    public String getCompleteText() {
        return completeText;
    }

    public int getClicks() {
        return Clicks;
    }

    public String getCompleteClass() {
        return completeClass;
    }

    public String getBackMusicURL() {
        return backMusicURL;
    }


    /**
     * Shows only completeName and backMusicURL.
     */
    @Override
    public String toString() {
        return "AdInfoResp{" +
                ", completeName='" + completeName + '\'' +
                ", backMusicURL='" + backMusicURL + '\'' +
                '}';
    }
}
