/*
 * Immutable message extending Event that bundles a music track (URL, name, duration) with a file
 * URL and text details (title, speaker, character count and optional content).
 */
package com.jalsator.wzzyy.entry;

import com.jalsator.wzzyy.constant.Event;

public class SettingEvent extends Event {
    private String musicUrl;
    private String fileUrl;
    private String musicName;
    private String title;
    private String speaker;
    private int charNum;
    private int duration;
    private String content;

    /**
     * Full form; the argument order mixes the music fields with fileUrl, duration coming third and
     * fileUrl fourth, unlike the field order, so the two String arguments around duration must not
     * be swapped.
     */
    public SettingEvent(String musicUrl,String musicName,int duration,String fileUrl,String title, String speaker, int charNum,String content){
        this.musicUrl = musicUrl;
        this.fileUrl = fileUrl;
        this.musicName = musicName;
        this.title = title;
        this.speaker = speaker;
        this.charNum = charNum;
        this.duration = duration;
        this.content = content;
    }

    /**
     * Same as the full form without content, which then stays null; callers of getContent must
     * allow for that.
     */
    public SettingEvent(String musicUrl,String musicName,int duration,String fileUrl,String title, String speaker, int charNum){
        this.musicUrl = musicUrl;
        this.fileUrl = fileUrl;
        this.musicName = musicName;
        this.title = title;
        this.speaker = speaker;
        this.charNum = charNum;
        this.duration = duration;
    }

    public String getContent() {
        return content;
    }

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
}
