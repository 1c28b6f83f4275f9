/*
 * Carries one complete voice item: its class, name, text, voice attributes, click count and
 * background music address, all stored as strings. Every field except newbackUrl is public, so
 * callers can read or write a field directly or through its getter and setter, and both paths
 * reach the same field.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;

public class CompleteSelectBean implements Serializable {
    /**
     * Field names keep their capitalised spelling, and each accessor maps to the field of the same
     * spelling; for example, getMusictitle returns Musictitle. Because the class is Serializable,
     * renaming a field also changes its default serialized form.
     */
    public String BackMusicURL;
    /**
     * Clicks is a string, not a number, so any counting or sorting by it has to parse it first and
     * cope with null or non-numeric text.
     */
    public String Clicks;
    /**
     * 完整语音类型
     */
    public String CompleteClass;
    public String CompleteID;
    /**
     * 完整语音名
     */
    public String CompleteName;
    public String CompleteText;
    public String Musictitle;
    public String Tone;
    public String Type;
    public String VoiceImages;
    public String VoiceShort;
    public String VoiceValues;

    /**
     * newbackUrl is the only private field, and nothing here derives it from BackMusicURL. The two
     * are set separately, so either can be null while the other holds a value.
     */
    private String newbackUrl;

    public String getBackMusicURL() {
        return BackMusicURL;
    }

    public String getClicks() {
        return Clicks;
    }

    public String getCompleteClass() {
        return CompleteClass;
    }

    public String getCompleteID() {
        return CompleteID;
    }

    public String getCompleteName() {
        return CompleteName;
    }

    public String getCompleteText() {
        return CompleteText;
    }

    public String getMusictitle() {
        return Musictitle;
    }

    public String getNewbackUrl() {
        return newbackUrl;
    }

    public String getTone() {
        return Tone;
    }

    public String getType() {
        return Type;
    }

    public String getVoiceImages() {
        return VoiceImages;
    }

    public String getVoiceShort() {
        return VoiceShort;
    }

    public String getVoiceValues() {
        return VoiceValues;
    }

    public void setBackMusicURL(String value) {
        this.BackMusicURL = value;
    }

    public void setClicks(String value) {
        this.Clicks = value;
    }

    public void setCompleteClass(String value) {
        this.CompleteClass = value;
    }

    public void setCompleteID(String value) {
        this.CompleteID = value;
    }

    public void setCompleteName(String value) {
        this.CompleteName = value;
    }

    public void setCompleteText(String value) {
        this.CompleteText = value;
    }

    public void setMusictitle(String value) {
        this.Musictitle = value;
    }

    public void setNewbackUrl(String newbackUrl) {
        this.newbackUrl = newbackUrl;
    }

    public void setTone(String value) {
        this.Tone = value;
    }

    public void setType(String value) {
        this.Type = value;
    }

    public void setVoiceImages(String value) {
        this.VoiceImages = value;
    }

    public void setVoiceShort(String value) {
        this.VoiceShort = value;
    }

    public void setVoiceValues(String value) {
        this.VoiceValues = value;
    }
}
