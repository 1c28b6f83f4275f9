/*
 * Event that carries the path of a single picture, fixed at construction and read through
 * getPicPath.
 */
package com.jalsator.wzzyy.entry;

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
