/*
 * Passes a speaker, a parameter string and a speaker image as an Event subclass. The constructor
 * sets all three in that order, and getters read them back.
 */
package com.jalsator.texttospeechyuanli.entry;

import com.jalsator.texttospeechyuanli.constant.Event;

public class SpeechInfoEvent extends Event {

    private String speaker;
    private String parameter;
    private String speakerImg;

    public String getSpeakerImg() {
        return speakerImg;
    }

    public SpeechInfoEvent(String speaker, String parameter, String speakerImg) {
        this.speaker = speaker;
        this.parameter = parameter;
        this.speakerImg = speakerImg;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getParameter() {
        return parameter;
    }
}
