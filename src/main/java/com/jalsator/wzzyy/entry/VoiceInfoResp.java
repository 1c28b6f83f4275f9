/*
 * Gson fills this read-only description of one voice (type, id, name, images, short form,
 * introduction, tone and a message) from capitalised JSON keys; since it extends Event, the object
 * itself can also be passed wherever an Event is expected.
 */
package com.jalsator.wzzyy.entry;

import com.google.gson.annotations.SerializedName;
import com.jalsator.wzzyy.constant.Event;

public class VoiceInfoResp extends Event{

    @SerializedName("Type")
    private String type;
    @SerializedName("VoiceID")
    private int voiceId;
    @SerializedName("VoiceName")
    private String voiceName;
    @SerializedName("VoiceImages")
    private String voiceImages;
    @SerializedName("VoiceShort")
    private String voiceShort;
    @SerializedName("introduce")
    private String introduce;
    @SerializedName("Tone")
    private String tone;
    /**
     * Filled from the key Massage, matched exactly, and returned by getMsg.
     */
    @SerializedName("Massage")
    private String msg;

    public String getType() {
        return type;
    }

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
     * Overrides Event's getMsg, so code holding only an Event reference reads this JSON message.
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
