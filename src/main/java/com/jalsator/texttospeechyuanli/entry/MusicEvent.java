/*
 * Event subtype carrying a track's URL, name, duration and file URL, all set once in its
 * constructor.
 */
package com.jalsator.texttospeechyuanli.entry;

import com.jalsator.texttospeechyuanli.constant.Event;

public class MusicEvent extends Event {

    private String musicUrl;
    private int id;
    private String musicName;
    private String fileUrl;


    private int duration;

    public int getDuration() {
        return duration;
    }

    /**
     * Runs Event's no-argument constructor implicitly, so the inherited msg, path, position and
     * localAudios keep their defaults; id has no setter or constructor argument and stays 0.
     */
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

    public String getMusicName() {
        return musicName;
    }


}
