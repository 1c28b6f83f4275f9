/*
 * Event payload that carries either a text message or a list position with a list of local audio
 * entries. The String constructor stores the same text as both msg and path, so getPath returns
 * the message; the position constructor leaves both null.
 */
package com.jalsator.wzzyy.constant;

import com.jalsator.wzzyy.entry.AudioEntry;

import java.util.ArrayList;

public class Event {
    private String msg;
    private int position;
    private ArrayList<AudioEntry> localAudios;
    private String path;

    public Event() {
    }

    public Event(String msg) {
        this.msg = msg;
        this.path = msg;
    }

    public String getMsg() {
        return msg;
    }

    public Event(int position, ArrayList<AudioEntry> audios) {
        this.position = position;
        this.localAudios = audios;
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
        // msg is left out, since path holds the same text for events built from a String.
        return "Event{" +
                "localAudios=" + localAudios +
                ", position=" + position +
                ", path='" + path + '\'' +
                '}';
    }
}
