/*
 * Data record for one list item. Its data fields are private, with getters only and no constructor
 * arguments, so they are filled only by reflection-based parsing or stay null or 0. playStatus is
 * the one field code can set, through setPlayStatus.
 */
package com.jalsator.texttospeechyuanli.entry;

public class CommunityResp {

    private int musicid;
    private String musicname;
    private String musicurl;
    private String Tone;
    private String VoiceImages;
    private String VoiceShor;
    private String VoiceName;

    private int playStatus;

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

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

    /**
     * Lists every data field but not playStatus, so two objects with different play states print
     * the same.
     */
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
