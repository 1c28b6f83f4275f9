/*
 * Message object carrying either a text string, or a list position with a list of AudioEntry
 * items; which fields are set depends on the constructor used, and the rest keep Java defaults.
 */
package com.jalsator.texttospeechyuanli.constant;

import com.jalsator.texttospeechyuanli.entry.AudioEntry;

import java.util.ArrayList;

public class Event {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public Event() {

    }

    private int position;
    private String path;
    private ArrayList<AudioEntry> localAudios;

    /**
     * Stores the same string as both msg and path, so getMsg and getPath return the same text.
     */
    public Event(String msg) {
        this.msg = msg;
        this.path = msg;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show through
     * getLocalAudios; msg and path stay null.
     */
    public Event(int position, ArrayList<AudioEntry> localAudios) {
        this.position = position;
        this.localAudios = localAudios;
    }

    public int getPosition() {
        return position;
    }

    public ArrayList<AudioEntry> getLocalAudios() {
        return localAudios;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return "Event{" +
                "localAudios=" + localAudios +
                ", position=" + position +
                ", path='" + path + '\'' +
                '}';
    }
}
