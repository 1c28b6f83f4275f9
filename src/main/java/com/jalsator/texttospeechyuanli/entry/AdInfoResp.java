/*
 * Gson model for one entry of a response. Each annotated field is filled from the JSON key named
 * in its annotation, and keys absent from the JSON leave the field null or 0. Callers read the
 * values through getters, while isLoading is a local flag toggled through setLoading.
 */
package com.jalsator.texttospeechyuanli.entry;

import com.google.gson.annotations.SerializedName;

public class AdInfoResp {
    @SerializedName("BackMusicURL")
    private String backMusicURL;
    @SerializedName("CompleteClass")
    private String completeClass;
    @SerializedName("Clicks")
    private int clicks;
    @SerializedName("CompleteText")
    private String completeText;
    @SerializedName("VoiceValues")
    private String voiceValues;
    @SerializedName("CompleteName")
    private String completeName;
    /**
     * The JSON key Musictitle feeds musicName, which getMusicName returns.
     */
    @SerializedName("Musictitle")
    private String musicName;
    @SerializedName("VoiceShort")
    private String voiceShort;
    @SerializedName("VoiceImages")
    private String voiceImages;
    @SerializedName("completeID")
    private int completeID;

    /**
     * Carries no annotation and, unlike the response fields, has a setter; it starts false until
     * setLoading changes it.
     */
    private boolean isLoading;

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
        return voiceValues;
    }

    public String getCompleteText() {
        return completeText;
    }

    public int getClicks() {
        return clicks;
    }

    public String getCompleteClass() {
        return completeClass;
    }

    public String getBackMusicURL() {
        return backMusicURL;
    }

    /**
     * Prints only completeName and backMusicURL.
     */
    @Override
    public String toString() {
        return "AdInfoResp{" +
                ", completeName='" + completeName + '\'' +
                ", backMusicURL='" + backMusicURL + '\'' +
                '}';
    }
}
