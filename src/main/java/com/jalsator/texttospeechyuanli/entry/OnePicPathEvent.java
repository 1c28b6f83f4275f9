/*
 * Immutable event carrying one picture path string, set in the constructor and read through
 * getPicPath.
 */
package com.jalsator.texttospeechyuanli.entry;

public class OnePicPathEvent {

    private String picPath;

    public String getPicPath() {
        return picPath;
    }

    public OnePicPathEvent(String picPath) {
        this.picPath = picPath;
    }

    @Override
    public String toString() {
        return "PicPathEvent{" +
                "picPath='" + picPath + '\'' +
                '}';
    }
}
