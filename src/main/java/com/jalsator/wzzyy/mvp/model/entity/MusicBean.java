/*
 * Describes one background music item with class, id, name and two addresses as strings. It also
 * holds an int state that starts at 1 and is changed through setState.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;

public class MusicBean implements Serializable {
    private String BackMusicClass;
    private String BackMusicID;
    private String BackMusicName;
    private String BackMusicURL;
    /**
     * NewBackMusicURL is a separate field from BackMusicURL. Nothing here derives one from the
     * other, so either can be null while the other is set.
     */
    private String NewBackMusicURL;
    /**
     * setState accepts any int with no range check.
     */
    private int state=1;

    public String getBackMusicClass() {
        return BackMusicClass;
    }

    public String getBackMusicID() {
        return BackMusicID;
    }

    public String getBackMusicName() {
        return BackMusicName;
    }

    public String getBackMusicURL() {
        return BackMusicURL;
    }

    public String getNewBackMusicURL() {
        return NewBackMusicURL;
    }

    public int getState() {
        return state;
    }

    public void setBackMusicClass(String value) {
        this.BackMusicClass = value;
    }

    public void setBackMusicID(String value) {
        this.BackMusicID = value;
    }

    public void setBackMusicName(String value) {
        this.BackMusicName = value;
    }

    public void setBackMusicURL(String value) {
        this.BackMusicURL = value;
    }

    public void setNewBackMusicURL(String value) {
        this.NewBackMusicURL = value;
    }

    public void setState(int state) {
        this.state = state;
    }
}
