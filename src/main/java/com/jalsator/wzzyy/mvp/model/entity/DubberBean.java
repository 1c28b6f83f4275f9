/*
 * Describes one dubber option: identifiers, name, images, tone, type, sort key, message and an
 * introduction with its address, all as strings. It also holds a selection flag and a playback
 * state, which callers change through setSelect and setState while the object is in use.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;

public class DubberBean implements Serializable {
    private String introduce;
    private String introduce_URL;
    /**
     * Massage keeps this spelling in both accessors, so getMassage and setMassage are the pair
     * that reads and writes it.
     */
    private String Massage;
    private String Relevant;
    /**
     * Sort is a string, so comparing two values orders them as text unless a caller parses them;
     * for example, "10" comes before "9".
     */
    private String Sort;
    private String Tone;
    private String Type;
    private String VoiceID;
    private String VoiceImages;
    private String VoiceName;
    private String VoiceShort;
    /**
     * isSelect starts false. Because its accessors are isSelect and setSelect, bean tools that
     * pair them see one property named select.
     */
    private boolean isSelect;
    /**
     * state starts at 1, so a new object reports the first listed state until setState changes it.
     * setState stores any int and does not check the 1 to 3 range.
     */
    private int state=1;  //试听状态 1试听 2暂停 3播放中

    public String getIntroduce() {
        return introduce;
    }

    public String getIntroduce_URL() {
        return introduce_URL;
    }

    public String getMassage() {
        return Massage;
    }

    public String getRelevant() {
        return Relevant;
    }

    public String getSort() {
        return Sort;
    }

    public int getState() {
        return state;
    }

    public String getTone() {
        return Tone;
    }

    public String getType() {
        return Type;
    }

    public String getVoiceID() {
        return VoiceID;
    }

    public String getVoiceImages() {
        return VoiceImages;
    }

    public String getVoiceName() {
        return VoiceName;
    }

    public String getVoiceShort() {
        return VoiceShort;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIntroduce_URL(String introduce_URL) {
        this.introduce_URL = introduce_URL;
    }

    public void setMassage(String value) {
        this.Massage = value;
    }

    public void setRelevant(String value) {
        this.Relevant = value;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSort(String value) {
        this.Sort = value;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTone(String value) {
        this.Tone = value;
    }

    public void setType(String value) {
        this.Type = value;
    }

    public void setVoiceID(String value) {
        this.VoiceID = value;
    }

    public void setVoiceImages(String value) {
        this.VoiceImages = value;
    }

    public void setVoiceName(String value) {
        this.VoiceName = value;
    }

    public void setVoiceShort(String value) {
        this.VoiceShort = value;
    }
}
