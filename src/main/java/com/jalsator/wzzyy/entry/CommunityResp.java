/*
 * Holds one community list item: an id, name and URL for a track, plus tone and voice details and
 * a playStatus the caller sets. The fields carry no @SerializedName, so a name-based mapper such
 * as Gson reads JSON keys spelled exactly as the fields, case included, e.g. "Tone" and
 * "VoiceShor". Renaming a field changes the key it reads.
 */
package com.jalsator.wzzyy.entry;

/**
 *              musicid
 * musicname
 * musicurl
 * Tone
 * VoiceImages
 * VoiceShor
 * VoiceName
 */
public class CommunityResp {

    /**
     * Only playStatus is writable, and it starts at 0.
     */
    private int playStatus;

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    private int musicid;
    private String musicname;
    private String musicurl;
    private String Tone;
    private String VoiceImages;
    private String VoiceShor;
    private String VoiceName;

    public int getMusicid() {
        return musicid;
    }

    public String getMusicname() {
        return musicname;
    }

    public String getMusicurl() {
        return musicurl;
    }

    public String getTone() {
        return Tone;
    }

    public String getVoiceImages() {
        return VoiceImages;
    }

    public String getVoiceShor() {
        return VoiceShor;
    }

    public String getVoiceName() {
        return VoiceName;
    }

    @Override
    public String toString() {
        return "CommunityResp{" +
                "musicid=" + musicid +
                ", musicname='" + musicname + '\'' +
                ", musicurl='" + musicurl + '\'' +
                ", Tone='" + Tone + '\'' +
                ", VoiceImages='" + VoiceImages + '\'' +
                ", VoiceShor='" + VoiceShor + '\'' +
                ", VoiceName='" + VoiceName + '\'' +
                '}';
    }

}
