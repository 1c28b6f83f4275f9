/*
 * Immutable message for a payment step that always has a title and then either a video path, or a
 * video type together with a character count.
 */
package com.jalsator.wzzyy.entry;

public class PayEvent {
    private String title;
    private int videoType;
    private int dubCharNum;
    private String videoPath;

    /**
     * Path shape: videoType and dubCharNum keep their default 0.
     */
    public PayEvent(String lastTitle,String videoPath){
        this.title = lastTitle;
        this.videoPath = videoPath;
    }

    /**
     * Type shape: videoPath stays null, so a reader must check it before use.
     */
    public PayEvent(String lastTitle, int videoType, int dubCharNum) {
        this.title = lastTitle;
        this.videoType = videoType;
        this.dubCharNum = dubCharNum;
    }

    public int getDubCharNum() {
        return dubCharNum;
    }

    public String getVideoPath() {
        return videoPath;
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
                ", title='" + title + '\'' +
                ", videoType=" + videoType +
                ", dubCharNum=" + dubCharNum +
                ", videoPath='" + videoPath + '\'' +
                '}';
    }
}
