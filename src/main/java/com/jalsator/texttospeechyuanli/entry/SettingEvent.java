/*
 * Packs a music URL and name, a duration, a file URL, a title, a speaker and a character count
 * into an Event subclass. The constructor sets every value once, and getters read them back.
 */
package com.jalsator.texttospeechyuanli.entry;

import com.jalsator.texttospeechyuanli.constant.Event;

public class SettingEvent extends Event{

    private int duration;
    private String fileUrl;
    private String speaker;
    private int charNum;
    private String musicUrl;
    private String title;
    private String musicName;

    public int getDuration() {
        return duration;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getSpeaker() {
        return speaker;
    }

    public int getCharNum() {
        return charNum;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getMusicName() {
        return musicName;
    }


    /**
     * The arguments run musicUrl, musicName, duration, fileUrl, title, speaker, charNum, which
     * differs from the field order. Callers must put the two ints third and last.
     */
    public SettingEvent(String musicUrl, String musicName,int duration, String fileUrl, String title, String speaker, int charNum) {
        this.musicUrl = musicUrl;
        this.fileUrl = fileUrl;
        this.musicName = musicName;
        this.title = title;
        this.speaker = speaker;
        this.charNum = charNum;
        this.duration = duration;
    }
}
