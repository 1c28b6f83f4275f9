/*
 * Immutable event carrying a title, an int targetWork, a speaker string and a character count, all
 * fixed by the constructor and read through getters. It has the same shape as PayCailingEvent but
 * is a separate type.
 */
package com.jalsator.texttospeechyuanli.entry;

public class PayAudioEvent {

    private String title;
    private int targetWork;
    private String speaker;
    private int charNum;

    public PayAudioEvent(String title, int targetWork, String speaker, int charNum) {
        this.title = title;
        this.targetWork = targetWork;
        this.speaker = speaker;
        this.charNum = charNum;
    }

    public String getSpeaker() {
        return speaker;
    }

    public int getCharNum() {
        return charNum;
    }

    public String getTitle() {
        return title;
    }

    public int getTargetWork() {
        return targetWork;
    }
}
