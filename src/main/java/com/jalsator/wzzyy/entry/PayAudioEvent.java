/*
 * Immutable message holding a title, text content, speaker, character count and an integer work
 * target, all fixed at construction and only read back through getters.
 */
package com.jalsator.wzzyy.entry;

public class PayAudioEvent {
    private String title;
    private String content;
    private int targetWork;
    private String speaker;
    private int charNum;

    /**
     * Argument order differs from field order: content is the last argument, after charNum, not
     * the second.
     */
    public PayAudioEvent(String title,int targetWork,String speaker,int charNum,String content){
        this.title = title;
        this.content = content;
        this.targetWork = targetWork;
        this.speaker = speaker;
        this.charNum = charNum;
    }

    public String getContent() {
        return content;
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
