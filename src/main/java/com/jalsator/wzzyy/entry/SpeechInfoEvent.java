/*
 * Event subclass built in one of two shapes: wrapping a VoiceInfoResp, or carrying speaker,
 * parameter and speaker image strings directly.
 */
package com.jalsator.wzzyy.entry;

import com.jalsator.wzzyy.constant.Event;

public class SpeechInfoEvent extends Event {
    private VoiceInfoResp voiceInfoResp;
    private String speaker;
    private String parameter;
    private String speakerImg;

    /**
     * Leaves speaker, parameter and speakerImg null.
     */
    public SpeechInfoEvent(VoiceInfoResp voiceInfoResp) {
        this.voiceInfoResp = voiceInfoResp;
    }

    /**
     * Leaves voiceInfoResp null, so a null from getVoiceInfoResp tells the two shapes apart.
     */
    public SpeechInfoEvent(String speaker, String parameter, String speakerImg) {
        this.speaker = speaker;
        this.parameter = parameter;
        this.speakerImg = speakerImg;
    }

    public VoiceInfoResp getVoiceInfoResp() {
        return voiceInfoResp;
    }

    public String getSpeakerImg() {
        return speakerImg;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getParameter() {
        return parameter;
    }
}
