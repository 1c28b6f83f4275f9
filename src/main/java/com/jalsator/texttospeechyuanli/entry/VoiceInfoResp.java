/*
 * Describes one voice, read by Gson from VoiceID, VoiceName, VoiceImages, VoiceShort, Tone,
 * introduce and Massage. As an Event subclass, it is also what gets posted on EventBus when a
 * voice is picked.
 */
package com.jalsator.texttospeechyuanli.entry;

import com.google.gson.annotations.SerializedName;
import com.jalsator.texttospeechyuanli.constant.Event;

public class VoiceInfoResp extends Event{

    @SerializedName("VoiceID")
    private int voiceId;
    @SerializedName("VoiceName")
    private String voiceName;
    @SerializedName("VoiceImages")
    private String voiceImages;
    @SerializedName("VoiceShort")
    private String voiceShort;
    /**
     * Voices are grouped by comparing Tone with equals, so its exact spelling decides which group
     * a voice joins.
     */
    @SerializedName("Tone")
    private String tone;
    @SerializedName("introduce")
    private String introduce;
    @SerializedName("Massage")
    private String msg;

    public String getIntroduce() {
        return introduce;
    }

    public int getVoiceId() {
        return voiceId;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public String getVoiceImages() {
        return voiceImages;
    }

    public String getVoiceShort() {
        return voiceShort;
    }

    public String getTone() {
        return tone;
    }

    /**
     * Overrides Event's getMsg, so code that holds this as an Event gets the text parsed from the
     * key Massage.
     */
    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "VoiceInfoResp{" +
                "voiceId=" + voiceId +
                ", voiceName='" + voiceName + '\'' +
                ", voiceImages='" + voiceImages + '\'' +
                ", voiceShort='" + voiceShort + '\'' +
                ", tone='" + tone + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
