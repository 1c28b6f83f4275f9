/*
 * Describes one music entry with id, name and address, together with voice tone, name, image and
 * short text, all as strings. It also holds an int state that starts at 1.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;

public class MusicAspxBean implements Serializable {
    private String musicid;
    private String musicname;
    private String musicurl;
    private String Tone;
    private String VoiceName;
    private String VoiceImages;
    /**
     * VoiceShor keeps this spelling in both getVoiceShor and setVoiceShor, so it is a different
     * name from VoiceShort used elsewhere in this package.
     */
    private String VoiceShor;
    /**
     * state starts at 1, and setState stores any int without checking a range.
     */
    private int state=1;

    public String getMusicid() {
        return musicid;
    }

    public String getMusicname() {
        return musicname;
    }

    public String getMusicurl() {
        return musicurl;
    }

    public int getState() {
        return state;
    }

    public String getTone() {
        return Tone;
    }

    public String getVoiceImages() {
        return VoiceImages;
    }

    public String getVoiceName() {
        return VoiceName;
    }

    public String getVoiceShor() {
        return VoiceShor;
    }

    public void setMusicid(String musicid) {
        this.musicid = musicid;
    }

    public void setMusicname(String musicname) {
        this.musicname = musicname;
    }

    public void setMusicurl(String musicurl) {
        this.musicurl = musicurl;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTone(String value) {
        this.Tone = value;
    }

    public void setVoiceImages(String value) {
        this.VoiceImages = value;
    }

    public void setVoiceName(String value) {
        this.VoiceName = value;
    }

    public void setVoiceShor(String value) {
        this.VoiceShor = value;
    }
}
