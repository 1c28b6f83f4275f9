/*
 * Immutable event with the same four values as PayAudioEvent (title, targetWork, speaker and
 * charNum), set once in the constructor. As its own type, it stays distinct from PayAudioEvent
 * wherever code checks the class.
 */
package com.jalsator.texttospeechyuanli.entry;

public class PayCailingEvent {

    private String title;
    private int targetWork;
    private String speaker;
    private int charNum;

    public PayCailingEvent(String title, int targetWork,String speaker, int charNum) {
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
