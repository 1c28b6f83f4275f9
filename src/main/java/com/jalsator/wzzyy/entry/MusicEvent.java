/*
 * Event for a chosen piece of music, carrying its URL, name, duration and file path. It extends
 * the constant Event through its no-argument constructor, so the inherited msg, path, position and
 * audio list stay unset. id has no setter and reads 0.
 */
package com.jalsator.wzzyy.entry;

public class MusicEvent extends com.jalsator.wzzyy.constant.Event {
    private String musicName;
    private String musicUrl;
    private int duration;
    private String fileUrl;

    public int getDuration() {
        return duration;
    }

    public MusicEvent(String musicUrl, String musicName, int duration, String fileUrl) {
        this.musicUrl = musicUrl;
        this.musicName = musicName;
        this.duration = duration;
        this.fileUrl = fileUrl;
    }


    public String getFileUrl() {
        return fileUrl;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public int getId() {
        return id;
    }

    private int id;

    public String getMusicName() {
        return musicName;
    }
}
