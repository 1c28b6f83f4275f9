/*
 * Plain mutable holder with getters and setters for every field. It is Serializable, so it can
 * travel in an Intent or a Bundle.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;

/**
 * A saved work: name, file path, time, and its play icon state (1 stopped, 3 playing).
 */
public class IntelligenceCrbtBean implements Serializable {
    private String name;
    private String url;
    private String time;
    /**
     * Starts at 1 so that a newly built item shows as stopped, and 3 marks it as playing.
     */
    private int playStatus = 1;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }
}
