/*
 * Immutable event carrying a title, an int video type and a character count, set in the
 * constructor and read through getters.
 */
package com.jalsator.texttospeechyuanli.entry;

public class PayEvent {

    private String title;
    private int videoType;
    private int dubCharNum;

    /**
     * The parameters lastTitle, type and charNum become title, videoType and dubCharNum; toString
     * prints the title only.
     */
    public PayEvent(String lastTitle, int type, int charNum) {
        this.title = lastTitle;
        videoType = type;
        dubCharNum = charNum;
    }

    public int getDubCharNum() {
        return dubCharNum;
    }

    public String getTitle() {
        return title;
    }

    public int getVideoType() {
        return videoType;
    }

    @Override
    public String toString() {
        return "PayEvent{" +
                "title='" + title + '\'' +
                '}';
    }
}
